/*
 * Declares an empty class with no members or behaviour.
 */
package com.evtavo.diagnosebase.view.graph

class GraphSpeciaView

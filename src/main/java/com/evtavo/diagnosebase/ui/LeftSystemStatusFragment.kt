/*
 * Fragment subclass with no body, so it keeps every Fragment default.
 */
package com.evtavo.diagnosebase.ui

import androidx.fragment.app.Fragment

class LeftSystemStatusFragment : Fragment()

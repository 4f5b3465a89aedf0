/*
 * Empty interface that declares no members for implementers or callers.
 */
package com.evtavo.thinkim.net

interface UserService {

}

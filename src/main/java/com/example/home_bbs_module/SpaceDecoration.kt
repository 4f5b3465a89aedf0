/*
 * Declares a class with no members and no constructor parameters.
 */
package com.example.home_bbs_module

class SpaceDecoration() {
}

/*
 * Declares a class with no members, so its instances carry nothing beyond their type.
 */
package com.example.home_bbs_module.message

class UserOperationCheck {
}

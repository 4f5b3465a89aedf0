/*
 * Declares a class with no fields or body, so its instances carry no data.
 */
package com.example.home_bbs_module.message

class NewsFeedSign

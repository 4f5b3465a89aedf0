/*
 * An empty class with no fields or members of its own.
 */
package com.belrelix.dollarfix.df51.mine.scene.message

class GetUserCarOwnerInfo

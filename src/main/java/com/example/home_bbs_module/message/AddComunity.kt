/*
 * Bundles AddComunityData with a list of files; communityId defaults to zero.
 */
package com.example.home_bbs_module.message

import java.io.File
import java.util.ArrayList

class AddComunity(
    var addComunity:AddComunityData,
    var files:ArrayList<File>,
    var communityId:Int = 0
    ) {
}

/*
 * Bundles an UpdateCommunityData, a list of files and an upload type string into one object.
 */
package com.example.home_bbs_module.message

import java.io.File

class UpdateCommunity(
    var updateCommunityData: UpdateCommunityData,
    var files: ArrayList<File>,
    var uploadType: String
)

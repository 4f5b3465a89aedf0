package com.example.home_bbs_module.message

/**
 * Deletes one dynamic; the id goes out as the "id" query parameter.
 */
class DelDynamic(var id: Long)

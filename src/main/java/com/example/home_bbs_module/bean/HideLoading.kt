/*
 * Serializable data holder carrying one mutable String property, encodable through
 * kotlinx.serialization formats.
 */
package com.example.home_bbs_module.bean

@kotlinx.serialization.Serializable
data class HideLoading(var s: String)

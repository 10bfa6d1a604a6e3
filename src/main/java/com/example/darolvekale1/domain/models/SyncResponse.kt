/*
 * Sync result; without annotations, Gson matches JSON keys to these exact field names.
 */
package com.example.darolvekale1.domain.models

data class SyncResponse(
    val message: String,
    val success: Boolean,
    val synced_count: Int
)

/*
 * Task record read from snake_case JSON and made Parcelable so it can pass between Android
 * components. writeToParcel and Creator.createFromParcel must handle fields in the same order: id,
 * the two flagged nullable ids, title, five optional strings, importance, then three optional
 * strings. A new field needs matching positions in both.
 */
package com.example.darolvekale1.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-arg constructor, and keys absent from
 * JSON keep these values, such as importance 2.
 */
data class Task(
    @SerializedName("id")
    val id: Long = 0L,

    @SerializedName("user_id")
    val userId: Long? = null,

    @SerializedName("parvande_id")
    val parvandeId: Long? = null,

    @SerializedName("title")
    val title: String = "",

    @SerializedName("date")
    val date: String? = null,

    @SerializedName("clock")
    val clock: String? = null,

    @SerializedName("shobe")
    val shobe: String? = null,

    @SerializedName("pNumber")
    val pNumber: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("importance")
    val importance: Int = 2,

    @SerializedName("execution_date")
    val executionDate: String? = null,

    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("updated_at")
    val updatedAt: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // Parcel has no nullable long, so a 1 or 0 flag is written first.
        if (userId != null) {
            parcel.writeInt(1)
            parcel.writeLong(userId)
        } else {
            parcel.writeInt(0)
        }
        if (parvandeId != null) {
            parcel.writeInt(1)
            parcel.writeLong(parvandeId)
        } else {
            parcel.writeInt(0)
        }
        // title is non-null here, and the reader asserts non-null when reading it back.
        parcel.writeString(title)
        parcel.writeString(date)
        parcel.writeString(clock)
        parcel.writeString(shobe)
        parcel.writeString(pNumber)
        parcel.writeString(description)
        parcel.writeInt(importance)
        parcel.writeString(executionDate)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Task> {
        // Nullable ids are preceded by a presence flag (0 = null)
        override fun createFromParcel(parcel: Parcel): Task = Task(
            parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() != 0) parcel.readLong() else null,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        /**
         * Slots start null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<Task?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Task> = Creator()
    }
}

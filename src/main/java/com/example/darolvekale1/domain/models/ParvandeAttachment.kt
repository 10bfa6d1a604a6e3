/*
 * Describes a file attached to a parvande record. It carries storage metadata, a category, an
 * encryption flag and a sync flag. Its helpers sort the file by its MIME type string and format
 * its size. Parceling goes through writeToParcel and the Parcel constructor, which must keep the
 * same field order. The nullable userId is written as a presence int, followed by the long only
 * when it is present. The companion holds the category constants and the CREATOR that Android uses
 * to rebuild instances.
 */
package com.example.darolvekale1.domain.models

import android.os.Parcel
import android.os.Parcelable

data class ParvandeAttachment(
    val id: Long = 0,
    val parvandeId: Long = 0,
    val userId: Long? = null,
    val originalName: String = "",
    val fileName: String = "",
    val filePath: String = "",
    val fileType: String = "",
    val fileSize: Long = 0,
    val description: String? = null,
    val category: String = "general",
    val isEncrypted: Boolean = false,
    val encryptionKey: String? = null,
    val isSynced: Boolean = false,
    val createdAt: String? = null,
    val updatedAt: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    )

    fun isImage(): Boolean = fileType.startsWith("image/", ignoreCase = true)
    fun isPdf(): Boolean = fileType.equals("application/pdf", ignoreCase = true)
    /**
     * This is a substring match, so both application/msword and the wordprocessingml document type
     * count as Word.
     */
    fun isWord(): Boolean = fileType.contains("word", ignoreCase = true) || 
                           fileType.contains("msword", ignoreCase = true)
    /**
     * "sheet" also catches spreadsheet MIME types whose names lack "excel".
     */
    fun isExcel(): Boolean = fileType.contains("excel", ignoreCase = true) || 
                            fileType.contains("sheet", ignoreCase = true)
    fun isVideo(): Boolean = fileType.startsWith("video/", ignoreCase = true)
    fun isAudio(): Boolean = fileType.startsWith("audio/", ignoreCase = true)
    
    /**
     * Integer division truncates the value. For example, 1536 bytes gives "1 KB", 1048575 gives
     * "1023 KB", and 5500000 gives "5 MB".
     */
    fun getFormattedSize(): String {
        return when {
            fileSize < 1024 -> "$fileSize B"
            fileSize < 1024 * 1024 -> "${fileSize / 1024} KB"
            else -> "${fileSize / (1024 * 1024)} MB"
        }
    }
    
    /**
     * Returns an empty string when originalName has no dot. For example, "Report.PDF" gives "pdf".
     */
    fun getFileExtension(): String {
        return originalName.substringAfterLast('.', "").lowercase()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(parvandeId)
        parcel.writeInt(if (userId == null) 0 else 1)
        userId?.let { parcel.writeLong(it) }
        parcel.writeString(originalName)
        parcel.writeString(fileName)
        parcel.writeString(filePath)
        parcel.writeString(fileType)
        parcel.writeLong(fileSize)
        parcel.writeString(description)
        parcel.writeString(category)
        parcel.writeInt(if (isEncrypted) 1 else 0)
        parcel.writeString(encryptionKey)
        parcel.writeInt(if (isSynced) 1 else 0)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
    }

    override fun describeContents(): Int = 0

    companion object {
        const val CATEGORY_GENERAL = "general"
        const val CATEGORY_CONTRACT = "contract"
        const val CATEGORY_IDENTITY = "identity"
        const val CATEGORY_EVIDENCE = "evidence"
        const val CATEGORY_JUDGMENT = "judgment"
        
        /**
         * Lists the five category constants in a fixed order. The default category, "general",
         * comes first.
         */
        val CATEGORIES = listOf(
            CATEGORY_GENERAL,
            CATEGORY_CONTRACT,
            CATEGORY_IDENTITY,
            CATEGORY_EVIDENCE,
            CATEGORY_JUDGMENT
        )

        @JvmField
        val CREATOR: Parcelable.Creator<ParvandeAttachment> = Creator()
    }

    class Creator : Parcelable.Creator<ParvandeAttachment> {
        override fun createFromParcel(parcel: Parcel): ParvandeAttachment {
            return ParvandeAttachment(parcel)
        }

        override fun newArray(size: Int): Array<ParvandeAttachment?> {
            return arrayOfNulls(size)
        }
    }
}

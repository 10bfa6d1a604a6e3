/*
 * Defines a case record that Gson fills from JSON through the SerializedName keys and that Android
 * can pass between components as a Parcelable. writeToParcel writes every field in constructor
 * order, and CREATOR.createFromParcel reads them back positionally in that same order. The two
 * lists must therefore stay in step: adding, removing or reordering a field on one side only
 * shifts every later value into the wrong property.
 */
package com.example.darolvekale1.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so a missing JSON key or an omitted argument leaves
 * 0L, null or 0. The isCompleted property maps to the JSON key "isComplited", because Gson matches
 * on the annotation rather than on the property name.
 */
data class Parvande(
    @SerializedName("ParvandeId") val ParvandeId: Long = 0L,
    @SerializedName("user_id") val userId: Long? = null,
    @SerializedName("movakelName") val movakelName: String? = null,
    @SerializedName("movakelLastName") val movakelLastName: String? = null,
    @SerializedName("movakelsFatherName") val movakelsFatherName: String? = null,
    @SerializedName("movakelCod") val movakelCod: String? = null,
    @SerializedName("movakelPhon") val movakelPhon: String? = null,
    @SerializedName("movakelAddress") val movakelAddress: String? = null,
    @SerializedName("movakelBirthDate") val movakelBirthDate: String? = null,
    @SerializedName("parvandeNumber") val parvandeNumber: String? = null,
    @SerializedName("daftarNumber") val daftarNumber: String? = null,
    @SerializedName("parvandeShobe") val parvandeShobe: String? = null,
    @SerializedName("parvandeMozo") val parvandeMozo: String? = null,
    @SerializedName("discription") val discription: String? = null,
    @SerializedName("khandelName") val khandelName: String? = null,
    @SerializedName("khandeLastName") val khandeLastName: String? = null,
    @SerializedName("khandeFatherName") val khandeFatherName: String? = null,
    @SerializedName("khandeCod") val khandeCod: String? = null,
    @SerializedName("khandePhon") val khandePhon: String? = null,
    @SerializedName("khandeAddress") val khandeAddress: String? = null,
    @SerializedName("gharardadNumber") val gharardadNumber: String? = null,
    @SerializedName("gharardadmablagh") val gharardadmablagh: String? = null,
    @SerializedName("vakalehPaymentDescription") val vakalehPaymentDescription: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("isComplited") val isCompleted: Int = 0,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("updated_at") val updatedAt: String? = null
) : Parcelable {
    // Returns 0 because writeToParcel writes only longs, ints and strings, with no file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The id goes first, so createFromParcel's first readLong must stay the id.
        dest.writeLong(ParvandeId)
        // Presence flag followed by the value for the nullable user id
        if (userId == null) {
            // Writing 0 tells the reader to skip the long and use null. For userId = 7, the parcel
            // holds 1 then 7, and the reader sees 1 and reads 7.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(userId)
        }
        // writeString accepts null and readString returns null for it, so the nullable strings
        // need no presence flag.
        dest.writeString(movakelName)
        dest.writeString(movakelLastName)
        dest.writeString(movakelsFatherName)
        dest.writeString(movakelCod)
        dest.writeString(movakelPhon)
        dest.writeString(movakelAddress)
        dest.writeString(movakelBirthDate)
        dest.writeString(parvandeNumber)
        dest.writeString(daftarNumber)
        dest.writeString(parvandeShobe)
        dest.writeString(parvandeMozo)
        dest.writeString(discription)
        dest.writeString(khandelName)
        dest.writeString(khandeLastName)
        dest.writeString(khandeFatherName)
        dest.writeString(khandeCod)
        dest.writeString(khandePhon)
        dest.writeString(khandeAddress)
        dest.writeString(gharardadNumber)
        dest.writeString(gharardadmablagh)
        dest.writeString(vakalehPaymentDescription)
        dest.writeString(status)
        // This int sits between status and createdAt, which matches the lone readInt between those
        // reads in createFromParcel.
        dest.writeInt(isCompleted)
        dest.writeString(createdAt)
        dest.writeString(updatedAt)
    }

    // Naming the companion CREATOR exposes the static field that the Parcelable framework looks up
    // to rebuild instances.
    companion object CREATOR : Parcelable.Creator<Parvande> {
        override fun createFromParcel(parcel: Parcel): Parvande {
            // The arguments here are positional and must follow the exact write order. A mismatch
            // would not fail to compile; it would silently scramble field values.
            return Parvande(
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Android uses this to allocate typed arrays when unparceling lists; the slots start as
         * null.
         */
        override fun newArray(size: Int): Array<Parvande?> {
            return arrayOfNulls(size)
        }
    }
}

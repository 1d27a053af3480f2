/*
 * Holds one recipient entry of a batch gift, filled from JSON through the Gson serialized names
 * and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must keep the same field order (string, string, int, int, string),
 * because changing one side without the other shifts every later field. equals and hashCode use
 * the same five fields, so equal instances always hash alike.
 */
package com.meldedor.videocall.lib_commons.model

import android.os.Parcel
import android.os.Parcelable
import codec.StringCodec
import com.google.gson.annotations.SerializedName
import format.LogBuilder as IntAppender
import format.LogBuilder as TextAppender
import unnamed.Outlines

data class BatchGiftDetails(
     @SerializedName("to_uid")
    var toUid: String? = null,
     @SerializedName("nickname")
    var nickname: String? = null,
     @SerializedName("specie")
     val specie: Int = 0,
     @SerializedName("specie_type")
     val specieType: Int = 0,
     @SerializedName("record_id")
    var recordId: String? = null,
) : Parcelable {

     /**
      * Builds the text by appending a decoded prefix and then each field followed by a decoded
      * suffix; recordId comes last and is closed with ')'.
      */
     override fun toString(): String {
          val builder = StringBuilder()
          builder.append(StringCodec.decode("DcvejIkhvFgvcknu*vqWkf?"))
          TextAppender.appendWithSuffix(builder, toUid, ". pkempcog?")
          TextAppender.appendWithSuffix(builder, nickname, ". urgekg?")
          IntAppender.appendWithSuffix(builder, specie, ". urgekgV{rg?")
          IntAppender.appendWithSuffix(builder, specieType, ". tgeqtfKf?")
          return Outlines.appendAndFinish(builder, recordId, ')')
     }

     /**
      * Returns 0 because the parcel holds only strings and ints, with no file descriptors.
      */
     override fun describeContents(): Int {
          return 0
     }

     override fun equals(other: Any?): Boolean {
          if (this === other) {
               return true
          }
          if (other !is BatchGiftDetails) {
               return false
          }
          if (toUid != other.toUid) {
               return false
          }
          if (nickname != other.nickname) {
               return false
          }
          if (specie != other.specie) {
               return false
          }
          if (specieType != other.specieType) {
               return false
          }
          if (recordId != other.recordId) {
               return false
          }
          return true
     }

     /**
      * A null string adds 0, and each step multiplies by 31 before adding the next field. For
      * example, with all strings null, specie 2 and specieType 3, the steps give 0, 0, 2, 65 and
      * then 2015.
      */
     override fun hashCode(): Int {
          var result = toUid?.hashCode() ?: 0
          result = 31 * result + (nickname?.hashCode() ?: 0)
          result = 31 * result + specie
          result = 31 * result + specieType
          result = 31 * result + (recordId?.hashCode() ?: 0)
          return result
     }

     override fun writeToParcel(parcel: Parcel, flags: Int) {
          parcel.writeString(toUid)
          parcel.writeString(nickname)
          parcel.writeInt(specie)
          parcel.writeInt(specieType)
          parcel.writeString(recordId)
     }

     class Creator : Parcelable.Creator<BatchGiftDetails> {
          /**
           * Reads the fields back in the order they were written; readString can yield null, which
           * the nullable properties accept.
           */
          override fun createFromParcel(parcel: Parcel): BatchGiftDetails {
               return BatchGiftDetails(
                   parcel.readString(),
                   parcel.readString(),
                   parcel.readInt(),
                   parcel.readInt(),
                   parcel.readString(),
               )
          }

          /**
           * Returns an array of the requested size with every slot null.
           */
          override fun newArray(size: Int): Array<BatchGiftDetails?> {
               return arrayOfNulls(size)
          }
     }

     companion object {
          @JvmField
          val CREATOR: Parcelable.Creator<BatchGiftDetails> = Creator()
     }
}

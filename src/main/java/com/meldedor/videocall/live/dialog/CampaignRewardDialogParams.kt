/*
 * Carries a rank, a pop id and a list of CampaignRewardItem through a Parcel, so the values can
 * travel in a Bundle or Intent. writeToParcel writes popId, rank, the item count and then each
 * item. CREATOR.createFromParcel reads them back in exactly that order, so both sides must change
 * together or later fields come from the wrong position. equals and hashCode use the same three
 * fields, so equal params also match in sets and maps.
 */
package com.meldedor.videocall.live.dialog

import activity.MiscUtils
import android.os.Parcel
import android.os.Parcelable
import codec.StringCodec
import com.meldedor.videocall.adapter.CampaignRewardItem
import text.BuilderHelper as BuilderUtils

class CampaignRewardDialogParams(val rank: Int, val popId: String, val items: List<CampaignRewardItem>) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * 重写equals方法
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CampaignRewardDialogParams) return false

        // Equality needs all three fields to be equal; the items lists compare element by element,
        // in order.
        if (popId != other.popId) return false
        if (rank != other.rank) return false
        if (items != other.items) return false
        return true
    }

    /**
     * 重写hashCode方法
     */
    override fun hashCode(): Int {
        // Folds popId, rank and items with the usual 31 multiplier over the fields equals checks,
        // so equal objects give equal hashes.
        var result = popId.hashCode()
        result = 31 * result + rank
        result = 31 * result + items.hashCode()
        return result
    }


    /**
     * 重写toString方法
     */
    override fun toString(): String {
        return StringBuilder().let {
            it.append(StringCodec.decode("EcorckipTgyctfFkcnqiRctcou*rqrKf?"))
            MiscUtils.appendValue(it, popId, ". tcpm?")
            BuilderUtils.appendInt(it, rank, ". kvgou?")
            MiscUtils.appendAndClose(it, items, ')')
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(popId)
            writeInt(rank)
            // The count goes before the items so createFromParcel knows how many to read; an empty
            // list writes just 0.
            writeInt(items.size)
            for (element in items) {
                element.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CampaignRewardDialogParams> {
        override fun createFromParcel(source: Parcel?): CampaignRewardDialogParams {
            return source!!.run {
                val popId = readString()
                val rank = readInt()
                val size = readInt()
                val items = ArrayList<CampaignRewardItem>(size).apply {
                    for (i in 0 until size) {
                        this.add(
                            CampaignRewardItem.CREATOR.createFromParcel(this@run)
                        )
                    }
                }
                // A null string read back becomes an empty popId, because the constructor needs a
                // non-null value.
                CampaignRewardDialogParams(rank, popId ?: "", items)
            }
        }

        override fun newArray(size: Int): Array<CampaignRewardDialogParams?> {
            return arrayOfNulls(size)
        }
    }
}

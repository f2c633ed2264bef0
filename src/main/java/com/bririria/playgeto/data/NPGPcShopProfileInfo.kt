package com.bririria.playgeto.data

import android.os.Parcel
import android.os.Parcelable

//NPGPcShopProfileInfoData
data class NPGPcShopProfileInfo(
    val pcSpec: List<NPGPcShopProfileItem>,
    val gamingTools: List<NPGPcShopProfileItem>,
    val comforts: List<NPGPcShopProfileItem>,
    val privateSeats: List<NPGPcShopProfileItem>
): Parcelable {



    /**
     * Layout is four blocks in field order, each an Int count followed by that many items.
     * createFromParcel reads them back in this same order, so reordering either side misaligns
     * every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        //ì¤‘ì²©êµ¬ì¡° ì¼ë•ŒëŠ” sizeë¥¼ ë„£ì–´ì£¼ê³ , í•˜ë‚˜ í•˜ë‚˜ ë§¤í•‘ì‹œí‚¨ë‹¤.
        dest.writeInt(pcSpec.size) // pcSpecList í¬ê¸° ì“°ê¸° (ë¦¬ìŠ¤íŠ¸ í¬ê¸°ë¥¼ ë¨¼ì € ì“´ í›„, NPGPcShopProfileItem ê°ì²´ë¥¼ í•˜ë‚˜ì”© ì“°ê¸°ìœ„í•¨)

        // Items are written inline with no type marker, so the reader must know each element is an
        // NPGPcShopProfileItem and read it with that CREATOR.
        pcSpec?.forEach {
            it.writeToParcel(dest, flags)
        }

        dest.writeInt(gamingTools.size)
        gamingTools?.forEach {
            it.writeToParcel(dest, flags)
        }

        dest.writeInt(comforts.size)
        comforts?.forEach {
            it.writeToParcel(dest, flags)
        }

        dest.writeInt(privateSeats.size)
        privateSeats?.forEach {
            it.writeToParcel(dest, flags)
        }


    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<NPGPcShopProfileInfo> = ProfileInfoCreator()
    }

    class ProfileInfoCreator: Parcelable.Creator<NPGPcShopProfileInfo> {
        override fun createFromParcel(parcel: Parcel): NPGPcShopProfileInfo {
            //ì¤‘ì²©ëœ ë°ì´í„°êµ¬ì¡°ëŠ”, í¬ê¸°ë¥¼ ë¨¼ì € ì“°ê³ , ê·¸ ê¹Œì§€ë§Œ forë¬¸ ëŒë¦°ë‹¤.
            // Create an empty ArrayList and store it in a variable

            // ë¦¬ìŠ¤íŠ¸ì˜ í¬ê¸°ë¥¼ ì½ìŒ
            val pcSpecSize = parcel.readInt()
            // An empty list was written as count 0. The loop then reads nothing, and the next
            // readInt is the following list's count.
            val pcSpecList = ArrayList<NPGPcShopProfileItem>(pcSpecSize)

            //pcSpec ì´ˆê¸°í™”
            for (i in 0 until pcSpecSize) {
                // ê° í•­ëª©ì„ ìƒì„±í•˜ê³  ë¦¬ìŠ¤íŠ¸ì— ì¶”ê°€
                pcSpecList.add(NPGPcShopProfileItem.CREATOR.createFromParcel(parcel))
            }

            // ë¦¬ìŠ¤íŠ¸ì˜ í¬ê¸°ë¥¼ ì½ìŒ
            val gamingToolsSize = parcel.readInt()
            val gamingToolsList = ArrayList<NPGPcShopProfileItem>(gamingToolsSize)

            //gamingTools ì´ˆê¸°í™”
            for (i in 0 until gamingToolsSize) {
                // ê° í•­ëª©ì„ ìƒì„±í•˜ê³  ë¦¬ìŠ¤íŠ¸ì— ì¶”ê°€
                gamingToolsList.add(NPGPcShopProfileItem.CREATOR.createFromParcel(parcel))
            }

            // ë¦¬ìŠ¤íŠ¸ì˜ í¬ê¸°ë¥¼ ì½ìŒ
            val comfortsSize = parcel.readInt()
            val comfortsList = ArrayList<NPGPcShopProfileItem>(comfortsSize)

            //comforts ì´ˆê¸°í™”
            for (i in 0 until comfortsSize) {
                // ê° í•­ëª©ì„ ìƒì„±í•˜ê³  ë¦¬ìŠ¤íŠ¸ì— ì¶”ê°€
                comfortsList.add(NPGPcShopProfileItem.CREATOR.createFromParcel(parcel))
            }

            // ë¦¬ìŠ¤íŠ¸ì˜ í¬ê¸°ë¥¼ ì½ìŒ
            val privateSeatsSize = parcel.readInt()
            val privateSeatsList = ArrayList<NPGPcShopProfileItem>(privateSeatsSize)

            //privateSeats ì´ˆê¸°í™”
            for (i in 0 until privateSeatsSize) {
                // ê° í•­ëª©ì„ ìƒì„±í•˜ê³  ë¦¬ìŠ¤íŠ¸ì— ì¶”ê°€
                privateSeatsList.add(NPGPcShopProfileItem.CREATOR.createFromParcel(parcel))
            }




            // Argument order matches both the constructor and the write order above.
            return NPGPcShopProfileInfo(pcSpecList, gamingToolsList, comfortsList,privateSeatsList)

        }

        override fun newArray(size: Int): Array<NPGPcShopProfileInfo?> {
            return arrayOfNulls(size)
        }

    }
}

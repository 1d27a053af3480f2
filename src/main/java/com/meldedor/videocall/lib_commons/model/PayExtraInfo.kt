/*
 * Carries payment context between Android components as a Parcelable data class. Booleans travel
 * as ints 1 or 0, and strings that read back as null become empty. writeToParcel and CREATOR must
 * keep the same field order, because the reader passes the twelve values positionally to the
 * constructor. directPay and newDirectPay take their defaults from UserConfigStore when the object
 * is built, while the other fields default to fixed values.
 */
package com.meldedor.videocall.lib_commons.model

import android.os.Parcel
import android.os.Parcelable
import app.ui4.UserConfigStore

data class  PayExtraInfo @JvmOverloads constructor (
   var   isPayFromMeetMatchFinish :  Boolean  =   false ,
     var   callTagId :  String  =   "" ,
     var   price :  Int  =   0 ,
     var   windowType :  Int  =   0 ,


     var   directPayAct :  Boolean  =   true , 
     val   turntableAct :  Boolean  =   true , 
    // Direct pay only when the client pay config itself enables it
     var  directPay :  Boolean  =  ( UserConfigStore . currentConfig  ?. clientPayConfig
        ?.let { it . directPay  ||  UserConfigStore . isDirectPayMode() }
        ?:  false )  &&  ( UserConfigStore . currentConfig  ?. clientPayConfig  ?. directPay  ?:  false ) , 
     var  newDirectPay :  Boolean  =  UserConfigStore . isDirectPayMode() , 
     var   callChannelId :  String  =   "" , 
     var   showSevenPayGuide :  Boolean  =   false , 
     var   banSevenPay :  Boolean  =   false , 
     val   isFreeImExhaust:  Boolean  =   false , 


)  :  Parcelable  {





    // The twelve fields are written in constructor order, so a new field must be written here and
    // read at the same position in createFromParcel.
    override fun writeToParcel ( parcel :  Parcel , flags :  Int )  {
        parcel . writeInt ( if  ( isPayFromMeetMatchFinish ) 1  else 0 )
        parcel . writeString ( callTagId )
        parcel . writeInt ( price )
        parcel . writeInt ( windowType )
        parcel . writeInt ( if  ( directPayAct ) 1  else 0 )
        parcel . writeInt ( if  ( turntableAct ) 1  else 0 )
        parcel . writeInt ( if  ( directPay ) 1  else 0 )
        parcel . writeInt ( if  ( newDirectPay ) 1  else 0 )
        parcel . writeString ( callChannelId )
        parcel . writeInt ( if  ( showSevenPayGuide ) 1  else 0 )
        parcel . writeInt ( if  ( banSevenPay ) 1  else 0 )
        parcel . writeInt ( if  ( isFreeImExhaust ) 1  else 0 )

    }

    override fun describeContents ()  :  Int  {
        return 0
    }

    companion object  {

    @JvmField 
         val CREATOR :  Parcelable . Creator < PayExtraInfo >  =  object  :  Parcelable . Creator < PayExtraInfo >  {
        // Values are read positionally, so the UserConfigStore defaults are not used here and
        // directPay comes from the parcel.
        override fun createFromParcel ( parcel :  Parcel )  :  PayExtraInfo  {
            return  PayExtraInfo ( 
            parcel . readInt ()  !=  0 , 
            parcel . readString ()  ?:  "" , 
            parcel . readInt () , 
            parcel . readInt () , 
            parcel . readInt ()  !=  0 , 
            parcel . readInt ()  !=  0 , 
            parcel . readInt ()  !=  0 , 
            parcel . readInt ()  !=  0 , 
            parcel . readString ()  ?:  "" , 
            parcel . readInt ()  !=  0 , 
            parcel . readInt ()  !=  0 , 
            parcel . readInt ()  !=  0 
            )
            
        }

        override fun newArray ( size :  Int )  :  Array < PayExtraInfo ? >  {
            return arrayOfNulls ( size )
        }
    } 
}
}

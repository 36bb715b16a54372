/*
 * Holds one record whose fields Gson fills from JSON keys written in Russian, with the address
 * nested as an Adress object.
 */
package responses

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so any key missing from the JSON leaves its field null, and
 * callers must check each one.
 */
data class Ip(
    @SerializedName("ИННФЛ")
    val innfl:String? = null,
    @SerializedName ("Адрес")
    val adress :Adress? = null,
    @SerializedName ("ФИОПолн")
    val fullFio:String? = null,
    @SerializedName ("ВидИП")
    val vidIp: String? = null,
    @SerializedName("ОснВидДеят")
    val ovd: Ovd? = null,
    @SerializedName ("ОГРНИП")
    val ogrnip:String? = null,
    @SerializedName ("ДатаПрекр")
    val dataPrekrs:String? = null,
    @SerializedName("ДатаОГРН")
    val dataRegOgrn:String? = null,
    @SerializedName("ВидГражд")
    val vidGrazdanstva:String? = null,
    @SerializedName("Статус")
    val status:String? = null,
    @SerializedName("Пол")
    val sex:String? = null,
    @SerializedName ("Код")
    val cod:String? = null,
)

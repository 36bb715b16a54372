/*
 * Gson model of one Ul record; every field is a nullable string mapped from a Cyrillic JSON key.
 */
package responses

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor for this
 * class.
 */
data class Ul(

	@SerializedName("НаимСокрЮЛ")
	val nameUl: String? = null,

	@SerializedName("ОснВидДеят")
	val ovd: String? = null,

	@SerializedName("ИНН")
	val inn: String? = null,

	@SerializedName("ГдеНайдено")
    val whois: String? = null,

	@SerializedName("НаимПолнЮЛ")
	val fullNameUl:String? = null,

	@SerializedName("ДатаОГРН")
	val dataRegOgrn:String? = null,

	@SerializedName("Статус")
    val status: String? = null,

	@SerializedName("ОГРН")
	val ogrn:String? = null,

	@SerializedName("АдресПолн")
	val fullAdress:String? = null,

)

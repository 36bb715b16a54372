package responses

import com.google.gson.annotations.SerializedName

//Ответ от API
data class DataCompany(
    @SerializedName("locality")
    val locality:String,
    @SerializedName("region")
    val region: String,
    @SerializedName("main_okved_code")
    val okvd_code: String,
    @SerializedName("main_okved_name")
    val okvd_name: String,
    @SerializedName("legal_name")
    val name_company: String,
    @SerializedName("inn")
    val inn: String,
    @SerializedName("ogrn")
    val ogrn:String,
    @SerializedName("stationary_phone")
    val telefon: String,
    @SerializedName("mobile_phone")
    val mobile_phone:String,
    @SerializedName("address")
    val adress: String,
    @SerializedName("post_index")
    val index_post: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("site")
    val site: String,
    @SerializedName("ceo_name")
    val ceo_name:String,
    @SerializedName("reg_date")
    val reg_data:String,
    @SerializedName("employees")
    val employees:String,
    @SerializedName("active")
    val active:String
)

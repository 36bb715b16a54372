/*
 * Gson model for one page of DataCompany results; its fields are non-nullable, with no defaults.
 */
package responses

import com.google.gson.annotations.SerializedName

data class ResponseOKVD(

	@SerializedName("companies_data")
	val companies_data: List<DataCompany>,

	@SerializedName("current_page")
	val current_page: Int,

	@SerializedName("number_of_pages")
	val number_of_pages:Int
)

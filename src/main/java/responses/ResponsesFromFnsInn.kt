/*
 * Gson model wrapping a nullable list of Items from a response.
 */
package responses

import com.google.gson.annotations.SerializedName

data class ResponsesFromFnsInn(

	@SerializedName("items")
	val items: List<Items>? = null
)

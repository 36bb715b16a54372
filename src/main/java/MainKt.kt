import com.google.gson.Gson
import java.net.URL
import java.net.URLEncoder
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import org.jsoup.parser.Parser
import responses.ResponseFio
import responses.ResponseOKVD
import responses.ResponsesFromFnsInn

// Hosts of the outside services: scheme, host and port, no trailing slash.
private val neftegasUrl = System.getenv("NEFTEGAS_URL") ?: "https://www.neftegas.info"
private val apiFnsUrl = System.getenv("API_FNS_URL") ?: "https://api-fns.ru"
private val exportBaseUrl = System.getenv("EXPORT_BASE_URL") ?: "https://export-base.ru"

fun main() {
    // Each loader catches its own exceptions, so a failure in one still lets the next run.
    loadDatafromWeb()
    loadDataOKVD()
    loadDataFromExpo()
}

private fun loadDataFromExpo(){
    try {
        val responseUrlExportBaseRu =
            URL("$exportBaseUrl/api/new_company/?key=YOUR_EXPORT_BASE_KEY&reg_date=2021-06-04&phone=affiliated&limit=1")
        val responseInfoExpo = Gson().fromJson(
            responseUrlExportBaseRu.readText(),
            ResponseOKVD::class.java
        )
        responseInfoExpo.companies_data.forEach { dataCompany ->
            val responseInnFns =
                URL("$apiFnsUrl/api/multinfo?req=${dataCompany.ogrn}&key=YOUR_API_FNS_KEY")
            val inn = Gson().fromJson(
                responseInnFns.readText(),
                ResponsesFromFnsInn::class.java
            )
            println(inn)
        }
    }catch (e :Exception){
        println("$e")
    }
}

private fun loadDataOKVD(){
    try {
        val responseUrlExportOkvd =
            URL("$exportBaseUrl/api/company/?main_okved_code=62,71.12.3,09.10.1,06.10,06.20,09.90,43.13,71.20,09.10.3,09.10.2,24,46.69.9&key=YOUR_EXPORT_BASE_KEY")
        val okvd = Gson().fromJson(
                responseUrlExportOkvd.readText(),
            ResponseOKVD::class.java
        )
        println(okvd)
    }catch (e:Exception){
        // Any failure lands here with this one message, whether it is a network error, an HTTP
        // error status or a JSON parse error.
        println("кончился ключ")
    }
}

private fun loadDatafromWeb(){
    val url = "$neftegasUrl/catalog/transport-i-khranenie-nefti-i-gaza/stroitelstvo-i-remont/"
    try {
        val doc: Document = Jsoup.connect(url).get()
        for(element : Element in doc.select("div[class=catalog-company-list-title]").select("h2")){
         // strip the tags and legal-form prefixes, then encode the name for the search query
         val title = Parser.unescapeEntities(element.toString().replace("<h2>", "").replace("</h2>", ""), false)
         // Dots go first so that a dotted legal form such as "О.О.О." can match the prefixes
         // removed next.
         val company = title.replace(".", "").replace("ООО", "").replace("ОАО", "")
         // Whole words only, so that "АО", "ЗАО" and "ПАО" go and other words keep these letters.
             .replace(Regex("(?U)\\b[ЗП]?АО\\b"), "")
         // Example: "ООО Нефть Строй" becomes "%20%D0%9D...", with spaces as "%20".
         val companyName = URLEncoder.encode(company, "UTF-8").replace("+", "%20")
         println(companyName)
            // A failed request is printed and the next company is still looked up.
            try {
            val responseNameCompany =
                URL("$apiFnsUrl/api/search?q=$companyName&key=YOUR_API_FNS_KEY")
       val fio = Gson().fromJson(
                responseNameCompany.readText(),
                ResponseFio::class.java
            )
       println(fio)
            }catch(e: Exception){
                println("$e")
            }
        }
    }catch(e: Exception){
        println("$e")
    }
}

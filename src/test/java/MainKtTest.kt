/*
 * Tests main() end to end through its console output. The companion's @BeforeClass starts the
 * Python stub on the port taken from API_FNS_URL and waits for it to accept connections. It then
 * runs main() into up, stops the stub, and runs main() again into down. Each test reads lines at
 * fixed indexes, so the order in which main() prints is what the tests rely on.
 */
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.net.Socket
import java.net.URL
import java.net.URLEncoder
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import org.junit.BeforeClass

// Runs main() against stubs/server.py, whose data is stubs/companies.json, then once more with it down.
class MainKtTest {
    companion object {
        private lateinit var up: List<String>
        private lateinit var down: List<String>

        private fun runMain(): List<String> {
            val out = ByteArrayOutputStream()
            val console = System.out
            // Autoflush and UTF-8 make the Cyrillic output decode the same way when it is read
            // back.
            System.setOut(PrintStream(out, true, "UTF-8"))
            try {
                main()
            } finally {
                // This is restored in finally, so a main() that throws does not leave System.out
                // redirected for later tests.
                System.setOut(console)
            }
            // The output ends with a line break, so "a\nb\n".lines() gives [a, b, ""], and
            // dropLast removes that trailing empty entry.
            return out.toString("UTF-8").lines().dropLast(1)
        }

        @BeforeClass
        @JvmStatic
        fun runMainWithStubUpThenDown() {
            // pom.xml points all three settings at this port.
            val port = URL(System.getenv("API_FNS_URL")).port
            val stub = ProcessBuilder("python3", "stubs/server.py", "$port").inheritIO().start()
            try {
                // This polls at most 100 times, 100 ms apart, which is about 10 seconds. If the
                // stub never answers, main() runs anyway.
                for (i in 1..100) {
                    if (runCatching { Socket("localhost", port).close() }.isSuccess) break
                    Thread.sleep(100)
                }
                up = runMain()
            } finally {
                // The stub is stopped and awaited before the second run, so nothing is listening
                // on the port.
                stub.destroy()
                stub.waitFor()
            }
            down = runMain()
        }

        // The company names in a printed response, in order.
        private fun names(line: String) =
            Regex("(?:nameUl|name_company|fullFio)=([^,]+)").findAll(line).map { it.groupValues[1] }.toList()
    }

    @Test
    fun catalogNamesAreCleanedAndSearched() {
        val names = listOf(" Нефть Строй", " \"Газ Ремонт\"", " Северный Путь")
        assertEquals(names.map { URLEncoder.encode(it, "UTF-8").replace("+", "%20") }, up.slice(0..4 step 2))
        val found = up.slice(1..5 step 2)
        assertEquals(listOf(2, 1, 0), found.map { Regex("^ResponseFio\\(count=(\\d+)").find(it)!!.groupValues[1].toInt() })
        assertEquals(
            listOf(listOf("ООО \"Нефть Строй\"", "ООО \"Нефть Строй Сервис\""), listOf("ОАО \"Газ Ремонт\""), listOf()),
            found.map(::names)
        )
    }

    @Test
    fun companiesByMainOkvedCode() {
        assertTrue(up[6].startsWith("ResponseOKVD("))
        assertEquals(listOf("ИП Иванов Пётр Сергеевич", "ООО \"Нефть Строй\"", "ООО \"Нефть Строй Сервис\""), names(up[6]))
    }

    @Test
    fun newCompaniesWithTheirFnsRecords() {
        // limit=1 takes the first of the two companies registered on 2021-06-04.
        assertEquals(8, up.size)
        assertTrue(up[7].startsWith("ResponsesFromFnsInn(items=[Items(ip=Ip(innfl=771234567890,"))
        assertTrue(up[7].contains("fullFio=Иванов Пётр Сергеевич, ") && up[7].contains("ogrnip=321774600123456,"))
    }

    @Test
    fun eachLoaderRunsAfterTheOneBeforeFailed() {
        // Each of the three loaders still prints a line after the one before it failed.
        assertEquals(3, down.size)
        assertTrue(down[0].startsWith("java.net.ConnectException"))
        assertEquals("кончился ключ", down[1])
        assertTrue(down[2].startsWith("java.net.ConnectException"))
    }
}

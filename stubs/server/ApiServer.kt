/*
 * Stand-in for the app's API server (api.baseUrl, http://127.0.0.1:8080/): the endpoints of the app's Retrofit
 * interfaces (the unnamed/...Api.kt files, unnamed/AccountService.kt) with their paths and JSON shapes. State is in memory,
 * seeded from seed.json; what the app sends is stored and served back. The account is unpaid: no subscription,
 * no purchase, full book packages are refused and previews are served (BookFiles makes the files).
 * Run alone with its main (README: stubs/); AppStart starts it when nothing listens on the address yet.
 */
package server

import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.Socket
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.UUID
import java.util.concurrent.Executors
import javax.imageio.ImageIO

@Suppress("UNCHECKED_CAST")
class ApiServer(seed: Map<String, Any?>) {
    private val data = seed
    private fun list(key: String) = (data[key] as List<Map<String, Any?>>)
    private val market = data["market"]
    private val accounts = list("accounts").map { HashMap(it) as Obj }.toMutableList()
    private val profiles = list("profiles").map { HashMap(it) as Obj }.toMutableList()
    private val products = list("products")
    private val byId = { key: String -> list(key).associateBy { (it["id"] as Long).toInt() } }
    private val authors = byId("authors")
    private val narrators = byId("narrators")
    private val series = byId("series")
    private val categories = byId("categories")
    private val publisher = list("publishers").first()

    private val loginTokens = HashMap<String, Long>()
    private val profileTokens = HashMap<String, Long>()
    /** Each profile's lists (built-in and its own), products marked completed, positions, settings, preferences. */
    private val profileLists = HashMap<Long, MutableList<Obj>>()
    private val completed = HashMap<Long, MutableSet<Int>>()
    private val positions = HashMap<Pair<Long, Long>, Map<String, Any?>>()
    private val settings = HashMap<Long, Map<String, Any?>>()
    private val preferences = HashMap<Long, Obj>()
    private val bookmarks = mutableListOf<Obj>()
    private val reviews = mutableListOf<Obj>()
    private val usage = mutableListOf<Obj>()
    private val seriesFollows = HashMap<Pair<Long, Int>, Map<String, Any?>>()
    /** The AI librarian's sessions by id: their profile and the questions asked in them. */
    private val librarianSessions = HashMap<String, Obj>()
    /** What the app reports without wanting it back: review reports, visitor e-mails, password resets. */
    val received = mutableListOf<Pair<String, Any?>>()
    private var nextId = 1000L
    private val books = BookFiles()
    val router = Router()

    private fun now() = Instant.now().toString()
    private fun id() = synchronized(this) { ++nextId }

    private fun account(c: Call) = loginTokens[c.header("X-Login-Token")]?.let { id -> accounts.firstOrNull { it["id"] == id } }
    /** The active profile: by the token its authorisation gave, or by its login key (the app sends the key), else the main one. */
    private fun profileId(c: Call): Long? = profileTokens[c.header("X-Profile-Token")] ?: account(c)?.let { a ->
        val own = profiles.filter { it["customer_id"] == a["id"] }
        (own.firstOrNull { it["login_key"] == c.header("X-Profile-Token") } ?: own.firstOrNull { it["is_main"] == true })?.get("id") as Long?
    }

    /** Answers [block] for a signed-in account (and its active profile), else 401 as the server does. */
    private fun signedIn(block: (Call, Obj, Long) -> Reply): (Call) -> Reply = { c ->
        val a = account(c)
        val p = profileId(c)
        if (a == null || p == null) error(401, "unauthorized", "Sign in first") else block(c, a, p)
    }

    // ---- the shapes the app reads ----

    private fun ref(map: Map<Int, Map<String, Any?>>, id: Any?) = map[(id as Long).toInt()]!!.let { mapOf("id" to it["id"], "name" to it["name"]) }

    private fun rating(productId: Int): Pair<Double, Int> {
        val rs = reviews.filter { it["product_id"] == productId }.map { (it["rating"] as Number).toDouble() }
        return (if (rs.isEmpty()) 0.0 else rs.average()) to rs.size
    }

    private fun productJson(p: Map<String, Any?>, profile: Long?): Obj {
        val id = (p["id"] as Long).toInt()
        val (avg, count) = rating(id)
        val inLists = profile?.let { lists(it).any { l -> id in (l["products"] as List<Int>) } } ?: false
        val isCompleted = profile?.let { id in completed.getOrPut(it) { mutableSetOf() } } ?: false
        return linkedMapOf("id" to id, "title" to p["title"], "media_type" to p["media_type"], "is_adult_book" to false,
            "average_rating" to avg, "number_of_rates" to count, "blurb" to p["description"], "description_full" to p["description"],
            "language" to p["language"], "esales_ticket" to null, "share_url" to null, "volume" to p["volume"],
            "authors" to (p["authors"] as List<Any?>).map { ref(authors, it) }, "narrators" to (p["narrators"] as List<Any?>).map { ref(narrators, it) },
            "series" to p["series"]?.let { ref(series, it) },
            "formats" to formats(p).map { formatJson(p, it, profile) },
            "profile_product" to mapOf("in_library" to inLists, "is_completed" to isCompleted, "is_ongoing" to (!isCompleted && formats(p).any { f -> positionOf(profile, f) != null }), "referral_url" to null))
    }

    private fun formats(p: Map<String, Any?>) = p["formats"] as List<Map<String, Any?>>
    private fun positionOf(profile: Long?, f: Map<String, Any?>) = profile?.let { positions[it to f["identifier"] as Long] }

    private fun formatJson(p: Map<String, Any?>, f: Map<String, Any?>, profile: Long?): Obj {
        val position = positionOf(profile, f)
        return linkedMapOf("identifier" to f["identifier"], "type" to f["type"], "img_url" to "", "publication_date" to p["published"],
            "publisher" to publisher, "pages" to f["pages"], "duration" to f["duration"], "cover_ratio" to 1.5, "cover_color" to null,
            "readings" to position?.let { mapOf("percentage" to it["percentage"], "latest" to true, "ojd_link" to null) },
            "state" to "available", "free" to false, "purchased" to false, "time_limited" to false,
            "publisher_price_total" to null, "publisher_price_per_page" to null, "preview" to true, "read_and_listen" to (formats(p).size > 1))
    }

    private fun page(items: List<Any?>, c: Call): List<Any?> {
        val per = c.qInt("per", 20)
        return items.drop(c.qInt("page", 0) * per).take(per)
    }

    private fun productsPage(found: List<Map<String, Any?>>, c: Call, profile: Long?) =
        filterFacets(found, c).let { hits -> ok(mapOf("products" to page(hits, c).map { productJson(it as Map<String, Any?>, profile) }, "results_count" to hits.size)) }

    /** The facets the app filters by: format ("epub", "pdf", "hls"), language, and the sort-and-filter sheet's picks (pickedFacets). */
    private fun filterFacets(found: List<Map<String, Any?>>, c: Call) = pickedFacets(c).let { picks -> found.filter { p ->
        (c.q("format")?.takeIf { it.isNotEmpty() && it != "all" }?.split(',')?.let { fs -> formats(p).any { f -> f["type"] in fs } } ?: true) &&
            (c.q("language")?.split(',')?.let { p["language"] in it } ?: true) &&
            picks.all { (name, picked) -> facetValues(p).getValue(name).any { it.first in picked } } &&
            (c.q("content_type")?.takeIf { it in listOf("book", "magazine") }?.let { p["media_type"] == it } ?: true)
    } }

    private fun inCategory(id: Int) = products.filter { id.toLong() in (it["categories"] as List<Any?>) }

    private fun categoryJson(c: Map<String, Any?>) = linkedMapOf("id" to c["id"], "title" to c["title"], "content_type" to c["content_type"],
        "bgc" to null, "large_image" to null, "small_image" to null, "products_count" to inCategory((c["id"] as Long).toInt()).size,
        "show_filter" to true, "sort_fields" to emptyList<Any>(), "sub_categories" to emptyList<Any>())

    private fun seriesJson(s: Map<String, Any?>, profile: Long?): Obj {
        val sid = (s["id"] as Long).toInt()
        val items = products.filter { it["series"] == s["id"] }
        val follow = profile?.let { seriesFollows[it to sid] }
        return linkedMapOf("id" to sid, "type" to s["type"], "title" to s["name"], "description" to "", "content_type" to (items.firstOrNull()?.get("media_type") ?: "book"),
            "authors" to items.flatMap { it["authors"] as List<Any?> }.distinct().map { ref(authors, it) },
            "narrators" to items.flatMap { it["narrators"] as List<Any?> }.distinct().map { ref(narrators, it) },
            "volumes" to items.size, "avg_series_rating" to 0.0, "total_ratings" to 0, "cover_images" to emptyList<Any>(), "show_filter" to false,
            "sort_fields" to emptyList<Any>(), "categories" to items.flatMap { it["categories"] as List<Any?> }.distinct().map { categoryJson(categories[(it as Long).toInt()]!!) },
            "social_meta_info" to mapOf("followers" to seriesFollows.count { (k, v) -> k.second == sid && v["subscribe"] == true },
                "notify" to (follow?.get("notify") == true), "subscribed" to (follow?.get("subscribe") == true)))
    }

    private fun profileJson(p: Map<String, Any?>) = linkedMapOf("id" to p["id"], "name" to p["name"], "surname" to p["surname"], "login_key" to p["login_key"],
        "customer_id" to p["customer_id"], "is_main" to p["is_main"], "filter" to p["filter"], "category" to null, "img_status" to null, "pic_url" to null,
        "bio" to p["bio"], "color_index" to (p["color_index"] ?: 0),
        "settings" to (p["settings"] ?: mapOf("global_format_filter" to emptyList<String>(), "global_language_filter" to emptyList<String>(), "profile_was_onboarded" to true)),
        "is_magazine_enabled" to true, "birth_year" to p["birth_year"], "avatar" to null)

    /** A round avatar of [color] (#RRGGBB) as PNG. */
    private fun avatar(color: String): ByteArray {
        val image = BufferedImage(96, 96, BufferedImage.TYPE_INT_ARGB)
        image.createGraphics().apply { this.color = Color.decode(color); fillOval(0, 0, 96, 96); dispose() }
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    private fun accountJson(a: Map<String, Any?>, token: String?) = linkedMapOf("id" to a["id"], "email" to a["email"], "country" to a["country"],
        "sign_in_count" to (a["sign_in_count"] ?: 0), "login_token" to token, "phone_number" to a["phone_number"], "accept_newsletter" to false,
        "accept_push" to false, "emailable" to true, "user_type" to a["user_type"], "first_name" to a["first_name"], "last_name" to a["last_name"],
        "user_sub_states" to emptyList<String>(), "settings" to null, "referral_url" to null, "first_app_logged_in" to null, "channel" to null)

    /** The built-in lists every profile has, then the ones it made. */
    private fun lists(profile: Long) = profileLists.getOrPut(profile) {
        listOf("want_to_read" to "Want to read", "ongoing" to "Ongoing", "completed" to "Completed").mapTo(mutableListOf()) { (type, name) ->
            linkedMapOf("id" to "$type-$profile", "name" to name, "type" to type, "created" to now(), "products" to mutableListOf<Int>())
        }
    }

    /** A list's products: the ongoing and completed ones follow the stored positions and completions. */
    private fun listProducts(profile: Long, l: Map<String, Any?>): List<Int> = when (l["type"]) {
        "ongoing" -> products.filter { p -> formats(p).any { positionOf(profile, it) != null } }.map { (it["id"] as Long).toInt() } - completed.getOrPut(profile) { mutableSetOf() }
        "completed" -> completed.getOrPut(profile) { mutableSetOf() }.toList()
        else -> l["products"] as List<Int>
    }

    private fun listJson(profile: Long, l: Map<String, Any?>) = linkedMapOf("id" to l["id"], "name" to l["name"], "offline_available" to false,
        "editable" to (l["type"] == "custom"), "deletable" to (l["type"] == "custom"), "is_content_frozen" to false, "type" to l["type"],
        "book_count" to listProducts(profile, l).size, "created_date" to l["created"], "cover_images" to emptyList<String>(),
        "latest_edition_date" to null, "series_entry" to null, "filters" to null)

    private fun product(id: Int) = products.firstOrNull { it["id"] == id.toLong() }
    private fun format(id: Long) = products.firstNotNullOfOrNull { p -> formats(p).firstOrNull { it["identifier"] == id }?.let { p to it } }

    private fun reviewJson(r: Map<String, Any?>) = mapOf("created_at" to r["created_at"], "id" to r["id"], "pseudo" to r["pseudo"], "rating" to r["rating"], "text" to r["text"])

    /** Reading time (seconds) of [profile]'s usage blocks, by the day they started. */
    private fun readingByDay(profile: Long?): Map<LocalDate, Long> = usage.filter { profile == null || it["profile"] == profile }
        .groupBy { Instant.ofEpochMilli(it["start_time"] as Long).atZone(ZoneOffset.UTC).toLocalDate() }
        .mapValues { (_, blocks) -> blocks.sumOf { ((it["end_time"] as Long) - (it["start_time"] as Long)) / 1000 } }

    init {
        val r = router
        // Sign-in and the account
        r.on("POST user/v1/sessions") { c ->
            val b = c.obj()
            val a = accounts.firstOrNull { it["email"] == b["identifier"] }
            if (b["password"] == null || a == null || a["password"] != b["password"]) error(401, "invalid_credentials", "Wrong e-mail or password")
            else {
                val token = UUID.randomUUID().toString()
                loginTokens[token] = a["id"] as Long
                a["sign_in_count"] = ((a["sign_in_count"] as Long?) ?: 0L) + 1
                ok(accountJson(a, token))
            }
        }
        r.on("POST user/v1/registrations") { c ->
            val user = c.obj()["user"] as? Map<String, Any?> ?: emptyMap()
            if (accounts.any { it["email"] == user["email"] }) error(422, "email_taken", "This e-mail already has an account")
            else {
                val a: Obj = hashMapOf("id" to id(), "email" to user["email"], "password" to user["password"], "country" to (c.header("X-Country-Code") ?: "SE"),
                    "user_type" to "NONMEMBER", "first_name" to null, "last_name" to null, "phone_number" to null)
                accounts += a
                // The account's main profile, named from the e-mail.
                profiles += hashMapOf("id" to id(), "customer_id" to a["id"], "name" to (user["email"] as String?)?.substringBefore('@'), "surname" to null,
                    "login_key" to "k$nextId", "is_main" to true, "filter" to "ALL", "color_index" to 0)
                val token = UUID.randomUUID().toString()
                loginTokens[token] = a["id"] as Long
                ok(accountJson(a, token))
            }
        }
        r.on("POST user/v1/forgot_password") { c -> received += "forgot_password" to c.body; ok(null) }
        r.on("GET sso/v1/providers") { ok(emptyList<Any>()) }
        // A new auto-login token for the signed-in account, in the app's own auto-login link (nothing in the build signs in with it).
        r.on("GET user/v1/me/login/token", signedIn { _, _, _ ->
            val token = UUID.randomUUID().toString()
            ok(mapOf("auto_login_link" to "nextory://open?action=autologin&autotoken=$token", "auto_login_token" to token))
        })
        r.on("DELETE user/v1/sessions") { c -> loginTokens.remove(c.header("X-Login-Token")); noContent() }
        r.on("GET user/v1/me/account", signedIn { _, a, _ ->
            ok(accountJson(a, null).apply { remove("login_token"); remove("channel"); put("time_limit_info", null); put("total_consumption_secs", usage.sumOf { ((it["end_time"] as Long) - (it["start_time"] as Long)) / 1000 }); put("is_free_trial", false) })
        })
        r.on("PATCH user/v1/me/account", signedIn { c, a, _ ->
            val b = c.obj()
            listOf("first_name", "last_name", "phone_number").forEach { k -> if (k in b) a[k] = b[k] }
            (b["settings"] as? Map<String, Any?>)?.let { s -> a["pin"] = s["parental_control_pin"]; a["pincode_enabled"] = s["pincode_enabled"] }
            ok("ok")
        })
        r.on("POST user/v1/me/send_visitor_email", signedIn { c, _, _ -> received += "visitor_email" to c.body; ok("ok") })
        r.on("DELETE user/v1/me/account", signedIn { c, a, _ ->
            accounts.remove(a); profiles.removeAll { it["customer_id"] == a["id"] }; loginTokens.remove(c.header("X-Login-Token")); noContent()
        })
        r.on("GET user/v1.1/markets") { ok(listOf(market)) }
        // Unpaid: there is no subscription to show.
        r.on("GET obgateway/v1/me/subscription", signedIn { _, _, _ -> error(404, "subscription_not_found", "No subscription") })
        // One avatar a seed colour (its id the colour's index, which a new profile sends as color_index): a disc of that colour.
        r.on("GET user/v1/avatars") { c ->
            ok(mapOf("avatars" to (data["colors"] as List<String>).indices.map { i -> mapOf("id" to i, "avatar" to "${c.base()}/avatars/$i.png", "avatar_thumbnail" to "${c.base()}/avatars/$i.png") }))
        }
        r.on("GET avatars/{id}.png") { c -> (data["colors"] as List<String>).getOrNull(c.int(0))?.let { Reply(200, bytes = avatar(it), type = "image/png") } ?: notFound("avatar") }

        // Profiles
        r.on("GET user/v1/me/profiles", signedIn { _, a, _ ->
            ok(mapOf("profiles" to profiles.filter { it["customer_id"] == a["id"] }.map(::profileJson), "max_profiles" to 4, "max_login_count" to 2, "colors" to data["colors"]))
        })
        r.on("POST user/v1/me/profile", signedIn { c, a, _ ->
            val b = c.obj()
            val p: Obj = hashMapOf("id" to id(), "customer_id" to a["id"], "name" to b["name"], "surname" to b["surname"], "bio" to b["bio"], "login_key" to "k${nextId}",
                "is_main" to profiles.none { it["customer_id"] == a["id"] }, "filter" to (b["filter"] ?: "ALL"), "color_index" to (b["color_index"] ?: 0))
            profiles += p
            ok(profileJson(p))
        })
        r.on("PATCH user/v1/me/profile", signedIn { c, a, _ ->
            val b = c.obj()
            val p = profiles.firstOrNull { it["customer_id"] == a["id"] && it["login_key"] == b["login_key"] } ?: return@signedIn notFound("profile")
            listOf("name", "color_index", "filter", "surname", "bio", "settings", "birth_year").forEach { k -> b[k]?.let { p[k] = it } }
            ok(profileJson(p))
        })
        r.on("DELETE user/v1/me/profile", signedIn { c, a, _ ->
            if (profiles.removeAll { it["customer_id"] == a["id"] && it["login_key"] == c.obj()["login_key"] && it["is_main"] != true }) noContent() else notFound("profile")
        })
        r.on("POST user/v1/profile/authorize", signedIn { c, a, _ ->
            val p = profiles.firstOrNull { it["customer_id"] == a["id"] && it["login_key"] == c.obj()["login_key"] } ?: return@signedIn notFound("profile")
            val token = UUID.randomUUID().toString()
            profileTokens[token] = p["id"] as Long
            ok(mapOf("profile_token" to token))
        })
        r.on("PUT discovery/v2/category_preference", signedIn { c, _, p -> preferences.getOrPut(p) { linkedMapOf() }["categories"] = c.obj()["category_ids"]; ok(null) })
        r.on("PUT discovery/v1/author/preference", signedIn { c, _, p -> preferences.getOrPut(p) { linkedMapOf() }["authors"] = c.obj()["author_ids"]; ok(null) })

        // The catalogue
        r.on("GET library/v1/products/{id}") { c -> product(c.int(0))?.let { ok(productJson(it, profileId(c))) } ?: notFound("product") }
        r.on("GET discovery/v3/home_entries") { c ->
            // One selection a category that has products, as the home feed's rows.
            val rows = categories.values.filter { inCategory((it["id"] as Long).toInt()).isNotEmpty() }.map {
                mapOf("id" to it["id"], "type" to "selection", "selection" to mapOf("id" to it["id"], "type" to null, "title" to it["title"], "detail" to null, "social_meta_info" to null))
            }
            ok(mapOf("entries" to page(rows, c)))
        }
        r.on("GET discovery/v3/product_selections/{id}/products") { c -> productsPage(inCategory(c.int(0)), c, profileId(c)) }
        r.on("GET discovery/{version}/{path}/{id}/products") { c ->
            val id = c.int(2).toLong()
            val found = when (c.part(1)) {
                "categories" -> inCategory(id.toInt())
                "authors" -> products.filter { id in (it["authors"] as List<Any?>) }
                "narrators" -> products.filter { id in (it["narrators"] as List<Any?>) }
                "series" -> products.filter { it["series"] == id }.sortedBy { it["volume"] as Long? }
                "publishers" -> if (publisher["id"] == id) products else emptyList()
                else -> return@on notFound(c.part(1))
            }
            productsPage(found.filter { it["id"] != c.q("product_id")?.toLongOrNull() }, c, profileId(c))
        }
        r.on("GET discovery/v1/upcoming/products") { c -> productsPage(products.filter { LocalDate.parse(it["published"] as String) > LocalDate.now() }, c, profileId(c)) }
        r.on("GET discovery/v1/search/products") { c ->
            val phrase = c.q("search_phrase").orEmpty().trim().lowercase()
            productsPage(products.filter { p -> phrase.isEmpty() || searchText(p).contains(phrase) }, c, profileId(c))
        }
        r.on("GET discovery/v1/search/autocomplete") { c ->
            val phrase = c.q("search_phrase").orEmpty().lowercase()
            val titles = products.filter { (it["title"] as String).lowercase().contains(phrase) }
            val entries = { media: String -> titles.filter { it["media_type"] == media }.mapIndexed { i, p -> mapOf("text" to p["title"], "position" to i) } }
            ok(mapOf("auto_complete" to entries("book"), "auto_complete_mag" to entries("magazine"), "did_you_mean" to emptyList<Any>(), "did_you_mean_mag" to emptyList<Any>()))
        }
        r.on("GET discovery/v1/search/editorial_entries") { ok(mapOf("editorial_entries" to emptyList<Any>())) }
        r.on("GET discovery/v1/categories") { c ->
            ok(mapOf("categories" to categories.values.filter { c.q("content_type") == null || it["content_type"] == c.q("content_type") }.map(::categoryJson)))
        }
        // No category of the catalogue is marked for teenagers.
        r.on("GET discovery/v1/categories/teenagers") { ok(mapOf("categories" to categories.values.filter { it["teenagers"] == true }.map(::categoryJson))) }
        r.on("GET discovery/v1/categories/{id}") { c -> categories[c.int(0)]?.let { ok(mapOf("categories" to listOf(categoryJson(it)))) } ?: notFound("category") }
        r.on("GET discovery/v1/categories/onboarding/{id}/subcategories") { ok(mapOf("sub_categories" to emptyList<Any>())) }
        r.on("GET discovery/v1/author/onboarding") { c ->
            val ids = c.q("category_ids").orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }
            val found = products.filter { p -> ids.isEmpty() || ids.any { it.toLong() in (p["categories"] as List<Any?>) } }
            val byAuthor = found.flatMap { p -> (p["authors"] as List<Any?>).map { it to p["title"] } }.groupBy({ it.first }, { it.second })
            ok(mapOf("onboarding_authors" to page(byAuthor.map { (a, titles) -> mapOf("id" to a, "name" to authors[(a as Long).toInt()]!!["name"], "titles" to titles) }, c)))
        }
        r.on("GET discovery/v1/recommendations") { c ->
            val p = product(c.qInt("product_id", 0))
            val cats = (p?.get("categories") as List<Any?>?).orEmpty()
            productsPage(products.filter { it != p && (it["categories"] as List<Any?>).any { x -> x in cats } }, c, profileId(c))
        }
        r.on("GET library/v1/products/{id}/categories") { c ->
            val p = product(c.int(0)) ?: return@on notFound("product")
            ok(mapOf("categories" to (p["categories"] as List<Any?>).map { categories[(it as Long).toInt()]!!.let { k -> mapOf("id" to k["id"], "title" to k["title"], "sub_categories" to emptyList<Any>(), "show_filter" to true, "sort_fields" to emptyList<Any>()) } }))
        }
        r.on("GET discovery/v1/search/products/facets") { c -> facets(products.filter { searchText(it).contains(c.q("search_phrase").orEmpty().lowercase()) }, c) }
        r.on("GET discovery/v1/facets") { c -> facets(if (c.q("type") == "categories") inCategory(c.qInt("id", 0)) else products, c) }

        // Series and magazines
        r.on("GET discovery/v2/series/{id}") { c -> series[c.int(0)]?.let { ok(seriesJson(it, profileId(c))) } ?: notFound("series") }
        r.on("GET discovery/v2/popular/series") { c -> ok(mapOf("series" to page(series.values.filter { it["type"] == "series" }.map { seriesJson(it, profileId(c)) }, c))) }
        r.on("GET discovery/v2/popular/magazines") { c -> ok(mapOf("series" to page(series.values.filter { it["type"] == "magazine" }.map { seriesJson(it, profileId(c)) }, c))) }
        r.on("GET discovery/v2/series_selections/{id}/series") { c -> ok(mapOf("series" to page(series.values.map { seriesJson(it, profileId(c)) }, c))) }
        r.on("GET discovery/v2/categories/{id}/series") { c ->
            ok(mapOf("series" to page(series.values.filter { s -> inCategory(c.int(0)).any { it["series"] == s["id"] } }.map { seriesJson(it, profileId(c)) }, c)))
        }
        r.on("PUT library/v1/me/series/{id}/social_meta_info", signedIn { c, _, p -> seriesFollows[p to c.int(0)] = c.obj(); ok(null) })

        // Reviews
        r.on("GET library/v1/products/{id}/comments") { c -> ok(mapOf("comments" to page(reviews.filter { it["product_id"] == c.int(0) && it["text"] != "" }.map(::reviewJson), c))) }
        r.on("GET library/v1/product/{id}/rating_details") { c ->
            val mine = profileId(c)?.let { p -> reviews.firstOrNull { it["product_id"] == c.int(0) && it["profile"] == p } }
            val (avg, count) = rating(c.int(0))
            val groups = reviews.filter { it["product_id"] == c.int(0) }.groupingBy { "${it["rating"]}" }.eachCount()
            ok(mapOf("group_rating" to groups, "number_of_reviews" to reviews.count { it["product_id"] == c.int(0) && it["text"] != "" }, "number_of_rates" to count,
                "avg_rate" to avg, "user_rate" to (mine?.get("rating") ?: 0)))
        }
        r.on("POST library/v1/me/products/{id}/comment", signedIn { c, _, p ->
            val comment = c.obj()["comment"] as? Map<String, Any?> ?: emptyMap()
            reviews.removeAll { it["product_id"] == c.int(0) && it["profile"] == p }
            val review: Obj = linkedMapOf("id" to "r${id()}", "product_id" to c.int(0), "profile" to p, "pseudo" to profiles.first { it["id"] == p }["name"],
                "rating" to comment["rating"], "text" to (comment["text"] ?: ""), "created_at" to now(), "access" to c.obj()["access"])
            reviews += review
            ok(reviewJson(review))
        })
        r.on("GET library/v1/me/products/{id}/comment", signedIn { c, _, p -> reviews.firstOrNull { it["product_id"] == c.int(0) && it["profile"] == p }?.let { ok(reviewJson(it)) } ?: notFound("review") })
        r.on("PUT library/v1/me/comment/{id}", signedIn { c, _, p ->
            val review = reviews.firstOrNull { it["id"] == c.part(0) && it["profile"] == p } ?: return@signedIn notFound("review")
            (c.obj()["comment"] as? Map<String, Any?>)?.let { review["rating"] = it["rating"]; review["text"] = it["text"] ?: "" }
            ok(reviewJson(review))
        })
        r.on("DELETE library/v1/me/comment/{id}", signedIn { c, _, p -> if (reviews.removeAll { it["id"] == c.part(0) && it["profile"] == p }) noContent() else notFound("review") })
        r.on("POST library/v1/me/product/comment", signedIn { c, _, _ -> received += "review_report" to c.body; ok(null) })
        r.on("GET library/v1/format/{id}/reporting_data") { ok(mapOf("reporting_data" to mapOf("ojd_link" to null))) }

        // The library's lists
        r.on("GET library/v1/me/product_lists", signedIn { c, _, p -> ok(mapOf("product_lists" to page(lists(p).map { listJson(p, it) }, c))) })
        r.on("GET library/v1/me/product_lists/{type}/products", signedIn { c, _, p ->
            val l = lists(p).firstOrNull { it["id"] == c.q("id") || (c.q("id").isNullOrEmpty() && it["type"] == c.part(0)) } ?: return@signedIn notFound("list")
            productsPage(listProducts(p, l).mapNotNull(::product), c, p)
        })
        r.on("POST library/v1/me/product_lists", signedIn { c, _, p ->
            val l: Obj = linkedMapOf("id" to "list-${id()}", "name" to c.obj()["name"], "type" to "custom", "created" to now(), "products" to mutableListOf<Int>())
            lists(p) += l
            ok(listJson(p, l))
        })
        r.on("PUT library/v1/me/product_lists/{id}", signedIn { c, _, p ->
            val l = lists(p).firstOrNull { it["id"] == c.part(0) && it["type"] == "custom" } ?: return@signedIn notFound("list")
            l["name"] = c.obj()["name"]
            ok(listJson(p, l))
        })
        r.on("DELETE library/v1/me/product_lists/products", signedIn { c, _, p ->
            val b = c.obj()
            (lists(p).firstOrNull { it["id"] == b["id"] }?.get("products") as MutableList<Int>?)?.remove((b["product_id"] as Long).toInt())
            ok(null)
        })
        r.on("POST library/v1/me/custom_lists/operations", signedIn { c, _, p ->
            for (op in c.obj()["operations"] as List<Map<String, Any?>>) {
                val items = lists(p).firstOrNull { it["id"] == op["list_id"] }?.get("products") as MutableList<Int>? ?: continue
                val product = (op["product_id"] as Long).toInt()
                items.remove(product)
                if (op["type"] == "add") items.add(0, product)
            }
            ok(null)
        })
        r.on("POST library/v1/me/products/{id}/completed", signedIn { c, _, p ->
            completed.getOrPut(p) { mutableSetOf() } += c.int(0)
            ok(listJson(p, lists(p).first { it["type"] == "completed" }))
        })
        r.on("DELETE library/v1/me/products/{id}/completed", signedIn { c, _, p ->
            completed.getOrPut(p) { mutableSetOf() } -= c.int(0)
            ok(listJson(p, lists(p).first { it["type"] == "completed" }))
        })

        // The reader and the player: packages (previews only: the account has not paid), positions, settings, bookmarks, usage
        r.on("GET reader/books/{id}/packages/epub", signedIn { _, _, _ -> error(403, "no_access", "A subscription is needed to read the whole book") })
        r.on("GET reader/books/{id}/packages/audio", signedIn { _, _, _ -> error(403, "no_access", "A subscription is needed to hear the whole book") })
        r.on("GET reader/books/{id}/packages/epub_preview", signedIn { c, _, _ ->
            val (p, f) = format(c.long(0))?.takeIf { it.second["type"] != "hls" } ?: return@signedIn notFound("book")
            ok(books.epubPackage(c.base(), p, f))
        })
        r.on("GET reader/books/{id}/packages/audio_preview", signedIn { c, _, _ ->
            val (_, f) = format(c.long(0))?.takeIf { it.second["type"] == "hls" } ?: return@signedIn notFound("book")
            ok(books.audioPackage(c.base(), f))
        })
        r.on("GET files/{format}/{name}") { c ->
            val (p, f) = format(c.long(0)) ?: return@on notFound("book")
            books.file(p, f, c.part(1))?.let { (bytes, type) -> Reply(200, bytes = bytes, type = type) } ?: notFound("file")
        }
        r.on("GET reader/books/{id}/position", signedIn { c, _, p -> positions[p to c.long(0)]?.let { ok(it) } ?: notFound("position") })
        r.on("PUT reader/profiles/{profile}/books/{id}/position", signedIn { c, _, _ ->
            val position = c.obj()["position"] as? Map<String, Any?> ?: return@signedIn error(422, "invalid", "No position")
            positions[c.long(0) to c.long(1)] = position
            ok(null)
        })
        r.on("PUT reader/profiles/{profile}/settings", signedIn { c, _, _ ->
            (c.obj()["reader_settings"] as? Map<String, Any?>)?.let { settings[c.long(0)] = it }
            ok(null)
        })
        r.on("GET reader/books/{id}/bookmarks", signedIn { c, _, p -> ok(mapOf("bookmarks" to bookmarks.filter { it["format"] == c.long(0) && it["profile"] == p }.map { it - "format" - "profile" })) })
        r.on("POST reader/profiles/{profile}/books/{id}/bookmarks", signedIn { c, _, _ ->
            val mark: Obj = LinkedHashMap(c.obj()["bookmark"] as? Map<String, Any?> ?: emptyMap())
            mark["id"] = id(); mark["format"] = c.long(1); mark["profile"] = c.long(0)
            bookmarks += mark
            ok(mark - "format" - "profile")
        })
        r.on("PUT reader/bookmarks/{id}", signedIn { c, _, p ->
            val mark = bookmarks.firstOrNull { it["id"] == c.long(0) && it["profile"] == p } ?: return@signedIn notFound("bookmark")
            (c.obj()["bookmark"] as? Map<String, Any?>)?.let { mark.putAll(it) }
            ok(mark - "format" - "profile")
        })
        r.on("DELETE reader/bookmarks/{id}", signedIn { c, _, p -> if (bookmarks.removeAll { it["id"] == c.long(0) && it["profile"] == p }) ok(null) else notFound("bookmark") })
        r.on("POST usageblocks/v1/profile/{profile}/format/{id}/usage", signedIn { c, _, _ ->
            for (block in c.obj()["usageblocks"] as? List<Map<String, Any?>> ?: emptyList()) usage += LinkedHashMap(block).apply { put("profile", c.long(0)); put("format", c.long(1)) }
            ok(null)
        })

        // The AI librarian: no model here; a question is answered with the seeded products that share a word (of four letters or
        // more) with it, in their text (searchText) or their categories' titles, the most words shared first.
        r.on("PUT discovery/v1/librarian/sessions", signedIn { c, _, p ->
            val session: Obj = linkedMapOf("id" to UUID.randomUUID().toString(), "profile_id" to ((c.obj()["profile_id"] as Long?) ?: p), "agent_engine_id" to "catalogue",
                "questions" to mutableListOf<String>())
            librarianSessions[session["id"] as String] = session
            ok(session - "questions")
        })
        r.on("GET discovery/v1/librarian/sessions/{id}", signedIn { c, _, _ -> librarianSessions[c.part(0)]?.let { ok(null) } ?: notFound("session") })
        r.on("POST discovery/v1/librarian/sessions/{id}/query", signedIn { c, _, _ ->
            val session = librarianSessions[c.part(0)] ?: return@signedIn notFound("session")
            val question = c.q("query").orEmpty()
            (session["questions"] as MutableList<String>) += question
            val asked = words(question)
            val found = products.map { p -> p to asked.intersect(words(searchText(p) + " " + categoryTitles(p))) }.filter { it.second.isNotEmpty() }.sortedByDescending { it.second.size }
            ok(mapOf("response" to if (found.isEmpty()) "No book in the catalogue shares a word with \"$question\"." else "Books that share a word with \"$question\": ${found.joinToString { it.first["title"] as String }}.",
                "recommendations" to found.map { (p, shared) -> mapOf("id" to p["id"], "motivation" to "Shares ${shared.joinToString { "\"$it\"" }} with your question.", "goodness_of_fit" to shared.size.toDouble() / asked.size) },
                "follow_up_question" to "", "user_help" to emptyList<String>()))
        })
        r.on("PUT discovery/v1/librarian/feedback", signedIn { c, _, _ -> received += "librarian_feedback" to c.body; ok(null) })
        // The conversation starters: the titles of the categories that have products.
        r.on("POST discovery/v1/ai/vertex/first/conversation") { ok(mapOf("conversations" to categories.values.filter { inCategory((it["id"] as Long).toInt()).isNotEmpty() }.map { it["title"] })) }

        // The reading diary, from the usage blocks and completed books
        r.on("GET library/v1/me/reading_stats", signedIn { c, _, p ->
            val year = c.qInt("year", LocalDate.now().year)
            val days = readingByDay(p).filterKeys { it.year == year }
            val done = completed.getOrPut(p) { mutableSetOf() }.mapNotNull(::product)
            val kpis = mapOf("reading_hours" to days.values.sum() / 3600, "average_minutes_per_day" to (if (days.isEmpty()) 0 else days.values.sum() / 60 / days.size),
                "reviews_count" to reviews.count { it["profile"] == p }, "categories_read_current_year" to done.flatMap { it["categories"] as List<Any?> }.distinct().size,
                "authors_read_current_year" to done.flatMap { it["authors"] as List<Any?> }.distinct().size, "completed_books_current_year" to done.size)
            ok(mapOf("kpi" to kpis.map { (k, v) -> mapOf("key" to k, "value" to v) }))
        })
        r.on("GET library/v1/me/reading_time", signedIn { c, _, p ->
            val month = LocalDate.of(c.qInt("year", LocalDate.now().year), c.qInt("month", LocalDate.now().monthValue), 1)
            val days = readingByDay(p)
            val inMonth = { m: LocalDate -> days.filterKeys { it.year == m.year && it.month == m.month } }
            val daily = { m: LocalDate -> inMonth(m).map { (d, s) -> mapOf("upddate" to d.atStartOfDay().toEpochSecond(ZoneOffset.UTC).toDouble(), "usage_time" to s.toDouble()) } }
            ok(mapOf("reading_time" to mapOf("month" to month.monthValue, "year" to month.year, "total_reading_seconds_this_month" to inMonth(month).values.sum(),
                "total_reading_seconds_last_month" to inMonth(month.minusMonths(1)).values.sum(),
                "daywise_readtime_in_seconds_this_month" to daily(month), "daywise_readtime_in_seconds_last_month" to daily(month.minusMonths(1)))))
        })
        r.on("GET library/v1/me/reading_time/yearly", signedIn { c, _, p ->
            val year = c.qInt("year", LocalDate.now().year)
            val months = readingByDay(p).filterKeys { it.year == year }.entries.groupBy({ it.key.monthValue }, { it.value }).mapValues { it.value.sum() }
            ok(mapOf("profile_id" to p, "average_readtime_in_seconds" to (if (months.isEmpty()) 0.0 else months.values.average()),
                "monthwise_readtime_in_seconds" to months.map { (m, s) -> mapOf("upddate" to "%d-%02d".format(year, m), "usagetime" to s.toDouble()) }))
        })
        r.on("GET library/v1/me/reading_activity", signedIn { c, a, _ ->
            val year = c.qInt("year", LocalDate.now().year)
            ok(profiles.filter { it["customer_id"] == a["id"] }.map { pr ->
                mapOf("profile_id" to pr["id"], "time_spent_secs" to readingByDay(pr["id"] as Long).filterKeys { it.year == year }.values.sum())
            })
        })
    }

    private fun searchText(p: Map<String, Any?>) = (listOf(p["title"], p["description"]) + (p["authors"] as List<Any?>).map { authors[(it as Long).toInt()]!!["name"] } +
        (p["narrators"] as List<Any?>).map { narrators[(it as Long).toInt()]!!["name"] } + listOfNotNull(p["series"]?.let { series[(it as Long).toInt()]!!["name"] }))
        .joinToString(" ").lowercase()

    /** The librarian's words of [text]: lower case, four letters or more. */
    private fun words(text: String) = text.lowercase().split(Regex("[^\\p{L}\\p{N}]+")).filter { it.length >= 4 }.toSet()

    private fun categoryTitles(p: Map<String, Any?>) = (p["categories"] as List<Any?>).joinToString(" ") { categories[(it as Long).toInt()]!!["title"] as String }

    /**
     * A product's values of the facets the sort-and-filter sheet draws, under the names it reads (FormatType, CategoryIds,
     * Authors, Series), each as (text: what a pick sends back, display name). Formats by the app's texts: an EPUB or PDF
     * is an e-book, HLS an audiobook, both read-and-listen.
     */
    private fun facetValues(p: Map<String, Any?>): Map<String, List<Pair<String, String>>> {
        val types = formats(p).map { it["type"] }
        val ebook = "epub" in types || "pdf" in types
        return mapOf("FormatType" to listOfNotNull("ebook".takeIf { ebook }, "audiobook".takeIf { "hls" in types }, "read_and_listen".takeIf { ebook && "hls" in types }).map { it to it },
            "CategoryIds" to (p["categories"] as List<Any?>).map { "$it" to categories[(it as Long).toInt()]!!["title"] as String },
            "Authors" to (p["authors"] as List<Any?>).map { "$it" to authors[(it as Long).toInt()]!!["name"] as String },
            "Series" to listOfNotNull(p["series"]).map { "$it" to series[(it as Long).toInt()]!!["name"] as String })
    }

    /** The facets the sort-and-filter sheet draws, by the names it reads (SeriesListLoader.kt:44-45). */
    private val sheetFacets = listOf("FormatType", "CategoryIds", "Authors", "Series")

    /** The sheet's picks as the app sends them: by facet name to its facets (FormatType=...), in snake case to its searches (format_type=...). */
    private fun pickedFacets(c: Call) = c.query.mapNotNull { (k, v) ->
        sheetFacets.firstOrNull { it.equals(k.replace("_", ""), ignoreCase = true) }?.to(v.split(','))
    }.toMap()

    /** The facets of the products [found], their picked values selected; the count is of those the picks leave. */
    private fun facets(found: List<Map<String, Any?>>, c: Call) = pickedFacets(c).let { picks -> ok(mapOf("products_count" to filterFacets(found, c).size, "facets" to
        sheetFacets.map { name ->
            mapOf("attribute" to name, "is_range" to false, "primary_facet" to (name == "FormatType"), "range" to null,
                "values" to found.flatMap { facetValues(it).getValue(name) }.groupingBy { it }.eachCount()
                    .map { (v, n) -> mapOf("count" to n, "display_name" to v.second, "id" to null, "selected" to (v.first in picks[name].orEmpty()), "text" to v.first) })
        } + listOf(
        mapOf("attribute" to "language", "is_range" to false, "primary_facet" to false, "range" to null,
            "values" to found.groupingBy { it["language"] as String }.eachCount().map { (l, n) -> mapOf("count" to n, "display_name" to l, "id" to null, "selected" to false, "text" to l) })))) }

    companion object {
        const val PORT = 8080

        /** seed.json, found beside this file's folder from the working directory or a folder above it. */
        fun seed(): Map<String, Any?> {
            val file = System.getProperty("server.seed")?.let(::File) ?: generateSequence(File("").absoluteFile) { it.parentFile }
                .map { File(it, "stubs/server/seed.json") }.first { it.exists() }
            @Suppress("UNCHECKED_CAST")
            return Json.read(file.readText()) as Map<String, Any?>
        }

        /** The API server on [port] and the chat's socket on the next port, both on this machine's loopback. */
        fun start(port: Int = PORT): HttpServer {
            val seed = seed()
            val api = ApiServer(seed)
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            http.executor = Executors.newFixedThreadPool(8) { r -> Thread(r, "api-server").apply { isDaemon = true } }
            val chat = ChatServer(seed["chat"] as Map<String, Any?>, api.router)
            api.router.attach(http)
            http.start()
            chat.listenSocket(port + 1)
            return http
        }

        /** Starts the servers unless something already answers on [port] (a server started alone). */
        fun startIfFree(port: Int = PORT) {
            if (runCatching { Socket("127.0.0.1", port).close() }.isSuccess) return
            start(port)
        }
    }
}

/** Runs the stand-in servers until the process is stopped. */
fun main() {
    ApiServer.start()
    println("API server on http://127.0.0.1:${ApiServer.PORT}/, chat at /chatbubble/v2/ and /chat/settings/, Pusher socket on ws://127.0.0.1:${ApiServer.PORT + 1}")
    Thread.currentThread().join()
}

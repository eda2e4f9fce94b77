/*
 * Part of the stand-in for the app's servers (stubs/server): the book files, made at start from the seed's
 * products, and the package answers that point at them. Only previews are made (the account has not paid):
 * an EPUB of a book's first chapter (plain XHTML, a table of contents, no art), a PDF of its first page, and a
 * silent HLS stream (MP3 segments) of the first part of an audiobook. The spine files go unencrypted: the app
 * holds no decryption of its own (EpubPageFragment), so the package's crypt key and IV are empty.
 */
package server

import java.io.ByteArrayOutputStream
import java.time.Instant
import java.util.zip.CRC32
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@Suppress("UNCHECKED_CAST")
class BookFiles {
    private fun chapters(p: Map<String, Any?>) = (p["chapters"] as List<List<String>>?).orEmpty()
    /** The preview's share of a book: its first chapter (or PDF page). */
    private fun previewCount(total: Int) = maxOf(1, total / 3)
    /** Links stay valid for a day (the app reads Expires to decide when to fetch the package again). */
    private fun expires() = Instant.now().epochSecond + 86400

    fun epubPackage(base: String, p: Map<String, Any?>, f: Map<String, Any?>): Map<String, Any?> {
        val id = f["identifier"]
        val pdf = f["type"] == "pdf"
        val total = if (pdf) 1 else chapters(p).size
        val count = if (pdf) 1 else previewCount(total)
        val spines = (0 until count).map { i ->
            val href = if (pdf) "preview.pdf" else "c${i + 1}.xhtml"
            mapOf("spine_id" to if (pdf) "p1" else "c${i + 1}", "spine_href" to href, "spine_url" to "$base/files/$id/$href?Expires=${expires()}",
                "spine_size" to file(p, f, href)!!.first.size, "spine_viewport_width" to 0, "spine_viewport_height" to 0,
                "spine_mimetype" to if (pdf) "application/pdf" else "application/xhtml+xml", "spine_opf_root" to "OEBPS",
                "spine_rendition_layout" to if (pdf) "pre-paginated" else "reflowable", "spine_roi" to null, "spine_spread" to null,
                "spine_start_percent" to i.toDouble() / total, "spine_stop_percent" to (i + 1).toDouble() / total, "spine_linear" to true, "spine_smil" to null)
        }
        val toc = mapOf("name" to p["title"], "src" to null, "idref" to null, "childrens" to spines.mapIndexed { i, s ->
            mapOf("name" to if (pdf) p["title"] else chapters(p)[i][0], "src" to s["spine_href"], "idref" to s["spine_id"], "childrens" to emptyList<Any>())
        })
        return mapOf("crypt_key" to "", "crypt_iv" to "", "spines" to spines, "toc" to toc, "sliced_at" to Instant.now().toString(), "total_pages" to f["pages"])
    }

    fun audioPackage(base: String, f: Map<String, Any?>): Map<String, Any?> {
        val ms = previewSeconds(f) * 1000
        return mapOf("duration" to ms, "crypt_keys" to null, "sliced_at" to Instant.now().toString(), "files" to listOf(
            mapOf("idref" to "a1", "title" to null, "file_id" to "a1", "start_at" to 0, "end_at" to ms, "duration" to ms, "uri" to "$base/files/${f["identifier"]}/preview.m3u8")))
    }

    private fun previewSeconds(f: Map<String, Any?>) = minOf(30L, maxOf(10L, (f["duration"] as Long) / 2)).toInt()

    /** The file [name] of format [f]'s preview, with its type; null when the preview has no such file. */
    fun file(p: Map<String, Any?>, f: Map<String, Any?>, name: String): Pair<ByteArray, String>? = when (f["type"]) {
        "hls" -> when {
            name == "preview.m3u8" -> playlist(previewSeconds(f)).toByteArray() to "application/vnd.apple.mpegurl"
            Regex("seg(\\d+)\\.mp3").matchEntire(name)?.let { it.groupValues[1].toInt() < segments(previewSeconds(f)) } == true -> silence(SEGMENT) to "audio/mpeg"
            else -> null
        }
        "pdf" -> if (name == "preview.pdf") pdf(p["title"] as String, f["pages"] as Long) to "application/pdf" else null
        else -> epubEntries(p)[name]?.let { it.toByteArray() to "application/xhtml+xml" }
            ?: if (name == "preview.epub") epub(p) to "application/epub+zip" else null
    }

    private fun chapter(title: String, text: String) = """<?xml version="1.0" encoding="UTF-8"?>
<html xmlns="http://www.w3.org/1999/xhtml"><head><title>$title</title></head><body><h1>$title</h1><p>$text</p></body></html>
"""

    /** The preview EPUB's chapter files and its navigation, by name. */
    private fun epubEntries(p: Map<String, Any?>): Map<String, String> {
        val shown = chapters(p).take(previewCount(chapters(p).size))
        val items = shown.indices.map { "c${it + 1}" }
        return shown.mapIndexed { i, (title, text) -> "${items[i]}.xhtml" to chapter(title, text) }.toMap() + mapOf(
            "nav.xhtml" to """<?xml version="1.0" encoding="UTF-8"?>
<html xmlns="http://www.w3.org/1999/xhtml" xmlns:epub="http://www.idpf.org/2007/ops"><head><title>${p["title"]}</title></head><body>
<nav epub:type="toc"><ol>${shown.mapIndexed { i, c -> "<li><a href=\"${items[i]}.xhtml\">${c[0]}</a></li>" }.joinToString("")}</ol></nav></body></html>
""",
            "content.opf" to """<?xml version="1.0" encoding="UTF-8"?>
<package xmlns="http://www.idpf.org/2007/opf" version="3.0" unique-identifier="id"><metadata xmlns:dc="http://purl.org/dc/elements/1.1/">
<dc:identifier id="id">product-${p["id"]}</dc:identifier><dc:title>${p["title"]}</dc:title><dc:language>${p["language"]}</dc:language>
<meta property="dcterms:modified">2025-01-01T00:00:00Z</meta></metadata><manifest>
<item id="nav" href="nav.xhtml" media-type="application/xhtml+xml" properties="nav"/>
${items.joinToString("\n") { "<item id=\"$it\" href=\"$it.xhtml\" media-type=\"application/xhtml+xml\"/>" }}
</manifest><spine>${items.joinToString("") { "<itemref idref=\"$it\"/>" }}</spine></package>
""")
    }

    /** The preview as one EPUB file: the mimetype first and stored, then the container and the book. */
    private fun epub(p: Map<String, Any?>): ByteArray {
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { zip ->
            val mimetype = "application/epub+zip".toByteArray()
            zip.putNextEntry(ZipEntry("mimetype").apply {
                method = ZipEntry.STORED; size = mimetype.size.toLong(); crc = CRC32().apply { update(mimetype) }.value
            })
            zip.write(mimetype)
            val container = """<?xml version="1.0"?>
<container version="1.0" xmlns="urn:oasis:names:tc:opendocument:xmlns:container"><rootfiles><rootfile full-path="OEBPS/content.opf" media-type="application/oebps-package+xml"/></rootfiles></container>
"""
            (mapOf("META-INF/container.xml" to container) + epubEntries(p).mapKeys { "OEBPS/${it.key}" }).forEach { (name, text) ->
                zip.putNextEntry(ZipEntry(name)); zip.write(text.toByteArray())
            }
        }
        return out.toByteArray()
    }

    /** A PDF of the first of [pages] pages (the preview), each page showing the title and its number. */
    private fun pdf(title: String, pages: Long): ByteArray {
        val text = "BT /F1 24 Tf 72 720 Td (${title.replace("(", "\\(").replace(")", "\\)")}) Tj 0 -40 Td (Page 1 of $pages) Tj ET"
        val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${text.length} >>\nstream\n$text\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.ISO_8859_1)
    }

    private fun segments(seconds: Int) = (seconds + SEGMENT - 1) / SEGMENT

    private fun playlist(seconds: Int) = buildString {
        append("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:$SEGMENT\n#EXT-X-MEDIA-SEQUENCE:0\n#EXT-X-PLAYLIST-TYPE:VOD\n")
        for (i in 0 until segments(seconds)) append("#EXTINF:${minOf(SEGMENT, seconds - i * SEGMENT)}.0,\nseg$i.mp3\n")
        append("#EXT-X-ENDLIST\n")
    }

    /**
     * [seconds] of silence as MPEG-1 Layer III: 32 kbit/s mono frames at 32 kHz (144 bytes, 36 ms each) whose
     * side information is all zero, so each decodes to silence.
     */
    private fun silence(seconds: Int): ByteArray {
        val frame = ByteArray(144).also { it[0] = 0xFF.toByte(); it[1] = 0xFB.toByte(); it[2] = 0x18; it[3] = 0xC0.toByte() }
        val out = ByteArrayOutputStream()
        repeat(seconds * 32000 / 1152) { out.write(frame) }
        return out.toByteArray()
    }

    companion object {
        const val SEGMENT = 10
    }
}

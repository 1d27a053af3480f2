package com.meldedor.videocall.lib_commons.helper.video

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer

/**
 * "Fast start" for recorded MP4 files: moves the moov atom (the index) in front of the media data so a player can
 * start before the whole upload has arrived. The chunk offsets in the index move by the size of the index.
 */
object Mp4QuickStart {
    private class Atom(val type: String, val offset: Long, val size: Long)

    private val containers = setOf("moov", "trak", "mdia", "minf", "stbl")

    /**
     * Writes the fast-start copy of [input] to [output]. False, with nothing left at [output], when the file is
     * already fast-start, is not an MP4 this can rewrite, or cannot be read or written.
     */
    @JvmStatic
    fun convert(input: String, output: String): Boolean {
        try {
            RandomAccessFile(input, "r").use { src ->
                val atoms = readTopLevel(src) ?: return false
                val moov = atoms.firstOrNull { it.type == "moov" } ?: return false
                val mdat = atoms.firstOrNull { it.type == "mdat" } ?: return false
                if (moov.offset < mdat.offset || moov.size > Int.MAX_VALUE) return false
                val index = ByteBuffer.allocate(moov.size.toInt())
                while (index.hasRemaining()) {
                    if (src.channel.read(index, moov.offset + index.position()) < 0) return false
                }
                if (!shiftChunkOffsets(index, 0, index.capacity(), moov.size)) return false
                RandomAccessFile(output, "rw").use { dst ->
                    dst.setLength(0)
                    for (atom in atoms) {
                        if (atom === moov) continue
                        if (atom === mdat) {
                            index.rewind()
                            while (index.hasRemaining()) dst.channel.write(index)
                        }
                        var done = 0L
                        while (done < atom.size) {
                            val copied = src.channel.transferTo(atom.offset + done, atom.size - done, dst.channel)
                            if (copied <= 0) throw IOException("short copy of $input")
                            done += copied
                        }
                    }
                }
            }
            return true
        } catch (e: IOException) {
            File(output).delete()
            return false
        }
    }

    /** The top-level atoms in file order; null when a size does not fit the file. */
    private fun readTopLevel(src: RandomAccessFile): List<Atom>? {
        val atoms = ArrayList<Atom>()
        val length = src.length()
        var offset = 0L
        val header = ByteArray(8)
        while (offset + 8 <= length) {
            src.seek(offset)
            src.readFully(header)
            var size = ByteBuffer.wrap(header, 0, 4).int.toLong() and 0xFFFFFFFFL
            val type = String(header, 4, 4, Charsets.ISO_8859_1)
            if (size == 1L) size = src.readLong() else if (size == 0L) size = length - offset
            if (size < 8 || offset + size > length) return null
            atoms.add(Atom(type, offset, size))
            offset += size
        }
        return atoms
    }

    /** Adds [shift] to every stco/co64 entry inside buf[start, end); false when a 32-bit offset would overflow. */
    private fun shiftChunkOffsets(buf: ByteBuffer, start: Int, end: Int, shift: Long): Boolean {
        var pos = start
        while (pos + 8 <= end) {
            val size = buf.getInt(pos).toLong() and 0xFFFFFFFFL
            if (size < 8 || pos + size > end) return false
            val type = String(ByteArray(4) { buf.get(pos + 4 + it) }, Charsets.ISO_8859_1)
            val body = pos + 8
            when {
                type in containers -> {
                    if (!shiftChunkOffsets(buf, body, pos + size.toInt(), shift)) return false
                }
                type == "stco" -> {
                    if (size < 16) return false
                    val count = buf.getInt(body + 4)
                    if (count < 0 || body + 8 + count.toLong() * 4 > pos + size) return false
                    for (i in 0 until count) {
                        val at = body + 8 + i * 4
                        val value = (buf.getInt(at).toLong() and 0xFFFFFFFFL) + shift
                        if (value > 0xFFFFFFFFL) return false
                        buf.putInt(at, value.toInt())
                    }
                }
                type == "co64" -> {
                    if (size < 16) return false
                    val count = buf.getInt(body + 4)
                    if (count < 0 || body + 8 + count.toLong() * 8 > pos + size) return false
                    for (i in 0 until count) {
                        val at = body + 8 + i * 8
                        buf.putLong(at, buf.getLong(at) + shift)
                    }
                }
            }
            pos += size.toInt()
        }
        return true
    }
}

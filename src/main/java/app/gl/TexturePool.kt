/*
 * Keeps a fixed ring of GL textures that incoming frames are drawn into, plus a FIFO queue of
 * filled slots for consumers. enqueue reuses or creates the texture at writeIndex, sets the shared
 * TextureRenderer's rotation and flips, draws, queues the slot and advances the index; obtain
 * takes or peeks the oldest slot. release deletes every texture, so it needs the GL context
 * current.
 */
package app.gl

import android.opengl.GLES20
import android.util.Log
import android.util.Size
import java.util.concurrent.ConcurrentLinkedQueue
import app.crypto.causeWith as decodeTuta
import unnamed.CharShift

class TexturePool(val capacity: Int, val debug: Boolean) {
  // decoded from shifted printable ASCII
  val logTag = run {
    val chars = CharArray(20)
    for (index in 0 until 20) {
      var code = "INVgzvwtgDwhhgtSwgwg"[index].code
      if (code <= 127 && code >= 33) {
        var shifted = CharShift.shift(code, -33, -2, 94)
        if (shifted < 0) {
          shifted += 94
        }
        code = shifted + 33
      }
      chars[index] = code.toChar()
    }
    String(chars)
  }

  /**
   * Entries stay null until enqueue first fills that position; release sets them back to null.
   */
  val slots = arrayOfNulls<TextureSlot>(capacity)
  /**
   * Filled slots in write order; its size caps how many frames may wait.
   */
  val readyQueue: ConcurrentLinkedQueue<TextureSlot> = ConcurrentLinkedQueue()

  /**
   * Next ring position to fill, kept within 0 until capacity.
   */
  var writeIndex = 0

  val frameState = TextureRenderer()

  /**
   * poll hands over the oldest slot and removes it; peek leaves it queued. Either returns null on
   * an empty queue.
   */
  fun obtain(removeFromQueue: Boolean): TextureSlot? {
    val before = readyQueue.size
    val texture = if (removeFromQueue) {
      readyQueue.poll()
    } else {
      readyQueue.peek()
    }
    if (debug) {
      Log.d(logTag, "${"VgzvwtgKfSwgwg fgswgwg kpfgz?".decodeTuta()}${texture?.index}${". uk|g?".decodeTuta()}$before")
    }
    return texture
  }

  fun release() {
    writeIndex = 0

    // Each texture is deleted by its GL name before the slot is cleared, so a later enqueue
    // creates a fresh one.
    slots.forEachIndexed { index, _ ->
      if (slots[index] != null) {
        GLES20.glDeleteTextures(
          1, intArrayOf(slots[index]!!.textureId), 0
        )

        slots[index] = null
      }
    }

    readyQueue.clear()
    frameState.release()
  }

  fun enqueue(frame: FrameParams) {
    val before = readyQueue.size
    // The frame is dropped when every slot is queued. Queued slots are the ones written just
    // before writeIndex, so fewer than capacity queued means the slot at writeIndex can be
    // overwritten.
    if (before < capacity) {
      val slot = slots[writeIndex]

      // Quarter turns swap the sides: a 1280x720 frame at rotation 90 gives a 720x1280 texture.
      val outputSize = if (frame.rotation == 90 || frame.rotation == 270) {
        Size(frame.height, frame.width)
      } else {
        Size(frame.width, frame.height)
      }

      if (slot == null) {
        val slotTextureId = TextureRenderer.createTexture(outputSize.width, outputSize.height)
        slots[writeIndex] = TextureSlot(
          textureId = slotTextureId,
          target = GLES20.GL_TEXTURE_2D,
          width = outputSize.width,
          height = outputSize.height,
          flipped = frame.mirrored,
          userData = frame.transform
        )
      } else {
        // A size change reallocates storage under the same texture name with no initial pixels, so
        // the id stays stable.
        if (
          (slot.width != outputSize.width || slot.height != outputSize.height)
        ) {
          GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, slot.textureId)
          GLES20.glTexImage2D(
            GLES20.GL_TEXTURE_2D,
            0,
            GLES20.GL_RGBA,
            outputSize.width, outputSize.height,
            0,
            GLES20.GL_RGBA,
            GLES20.GL_UNSIGNED_BYTE,
            null
          )
          GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)

          slots[writeIndex] = TextureSlot(
            textureId = slot.textureId,
            target = slot.target,
            width = outputSize.width, height = outputSize.height,
            flipped = frame.mirrored,
            userData = frame.transform
          )
        } else if (slot.flipped != frame.mirrored) {
          slots[writeIndex] = TextureSlot(
            textureId = slot.textureId,
            target = slot.target,
            width = slot.width, height = slot.height,
            flipped = frame.mirrored,
            userData = frame.transform
          )
        }
      }

      val s = slots[writeIndex]!!

      // Points the renderer at this slot's texture, releasing its previous one and forcing a
      // redraw when they differ.
      if (frameState.textureId != s.textureId) {
        frameState.releaseTexture()

        frameState.textureId = s.textureId
        frameState.forceRedraw = true
      }

      frameState.setSize(s.width, s.height)

      // Every orientation field is reset per frame so nothing carries over from the last one.
      frameState.transformMatrix = GlUtil.identityMatrix
      frameState.flipVertical = false
      frameState.flipHorizontal = false
      frameState.rotation = 0

      if (frame.rotation != 0) {
        frameState.rotation = frame.rotation
      }

      // The horizontal flip is mirrored xor transform with a matrix and the negation without:
      // mirrored true and transform false flips with a matrix but not without one.
      if (frame.matrix != null) {
        frameState.transformMatrix = frame.matrix
        var flipH = frame.mirrored
        if (frame.transform) {
          flipH = flipH xor true
        }
        if (flipH) {
          frameState.flipHorizontal = flipH
        }
      } else {
        var flipH = !frame.mirrored
        if (frame.transform) {
          flipH = flipH xor true
        }
        if (flipH) {
          frameState.flipHorizontal = flipH
        }
      }

      if (frame.flipped) {
        frameState.flipVertical = frame.flipped
      }

      frameState.drawFrame(frame.textureTarget, frame.pixelFormat)

      s.index = writeIndex
      // The slot leaves carrying the frame's tag, replacing the transform flag stored when it was
      // built.
      s.userData = frame.tag

      readyQueue.offer(s)
      if (debug) {
        Log.d(logTag, "${"VgzvwtgKfSwgwg gpswgwg kpfgz?".decodeTuta()}$writeIndex${". uk|g?".decodeTuta()}$before")
      }
      // With capacity 2 the index runs 0, 1, 0, 1.
      writeIndex = (writeIndex + 1) % capacity
    } else {
      if (debug) {
        val chars = CharArray(24)
        for (index in 0 until 24) {
          var code = "VgzvwtgKfSwgwg ku hwnn##"[index].code
          if (code <= 127 && code >= 33) {
            var shifted = CharShift.shift(code, -33, -2, 94)
            if (shifted < 0) {
              shifted += 94
            }
            code = shifted + 33
          }
          chars[index] = code.toChar()
        }
        Log.e(logTag, String(chars))
      }
    }
  }

  data class FrameParams(
    val textureTarget: Int,
    val pixelFormat: Int,
    val width: Int,
    val height: Int,
    val rotation: Int,
    val flipped: Boolean = false,
    val mirrored: Boolean,
    val transform: Boolean,
    val matrix: FloatArray?,
    val tag: Any?
  )

  data class TextureSlot(
    var index: Int = 0,
    val textureId: Int,
    val target: Int,
    val width: Int,
    val height: Int,
    val flipped: Boolean,
    var userData: Any?
  )

}

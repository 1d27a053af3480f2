package render;

/** Stand-in renderer node of the MIDI track of a delay-measurement link (the rendering engine is not in this checkout): it renders nothing. */
public final class MidiRenderer {
}

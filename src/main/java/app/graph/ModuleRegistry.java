/*
 * Assigns a short numeric module id to each class in a fixed set of preset, chain, pipeline,
 * preview, token, link and mux classes, keyed by the class's fully qualified name. The single
 * INSTANCE is filled in the static initializer, so its map is complete before any caller reads it.
 * LinkInfo reads this map to tag its reports with the module that produced them.
 */
package app.graph;

import android.util.ArrayMap;

import app.chain.AudioChain;
import app.chain.RecordPlayLinkChain;
import app.chain.VideoChain;

import app.pipeline.AccompanyPipeline;
import app.pipeline.LivePipeline;
import preview.PreviewPipeline;
import app.pipeline.RecordPipeline;
import app.pipeline.VideoPipeline;

import broadcast.BroadcastLink;

import syravio.MultipleTrackFileRecordDelayLinkBuilder;
import syravio.RecordDelayWithMIDILinkBuilder;
import syravio.RecordDelayWithReferenceLinkBuilder;

import mux.AudioMuxLinkState;
import mux.VideoTranscodeState;

import live.chain.AccompanyChain;
import live.chain.AudioCooperationChain;
import live.chain.BothFileLivePlayChain;
import live.chain.ChainBase;
import live.chain.LiveVideoChain;
import live.chain.OnlyAccompanyChain;
import live.chain.OnlyAccompanyLivePlayChain;
import live.chain.RecordChain;
import live.chain.VideoCooperationChain;

import preset.BasePreset;
import preset.LivePreset;
import preset.LiveStreamPreset;
import preset.MultipleAudioTrackPreset;
import preset.OriginalSourcePreset;
import preset.PlaybackPreset;
import preset.PresetHolder;
import preset.RecordPreset;
import preset.VideoPresetLoader;

import preview.PreviewBaseState;
import preview.PreviewRenderer;
import preview.PreviewSession;

import stream.LiveLink;

import token.TokenRequest;
import token.TokenSource;
import token.TokenStore;

import video.VideoCaptureLink;
import video.VideoEncodeLink;
import video.VideoRenderLink;

public final class ModuleRegistry {

    /**
     * Built once when the class initializes. The public constructor still lets a caller build a
     * separate registry with the same contents.
     */
    public static final ModuleRegistry INSTANCE;
    /**
     * Keys are Class.getName() results and values are boxed ids. The map is public, so callers
     * such as LinkInfo read it directly.
     */
    public final ArrayMap<String, Short> moduleIds;

    static {
        INSTANCE = new ModuleRegistry();
    }

    // Registered in ascending order; a later id for the same class replaces the earlier one.
    public ModuleRegistry() {
        moduleIds = new ArrayMap<>();
        // Ids 3 and 35 are never assigned. RecordPipeline is registered at 15 and again at 22, so
        // its final id is 22 and no class maps to 15.
        putModuleIdAndName((short) 1, BasePreset.class);
        putModuleIdAndName((short) 2, LivePreset.class);
        putModuleIdAndName((short) 4, LiveStreamPreset.class);
        putModuleIdAndName((short) 5, MultipleAudioTrackPreset.class);
        putModuleIdAndName((short) 6, PlaybackPreset.class);
        putModuleIdAndName((short) 7, PresetHolder.class);
        putModuleIdAndName((short) 8, OriginalSourcePreset.class);
        putModuleIdAndName((short) 9, ChainBase.class);
        putModuleIdAndName((short) 10, AccompanyChain.class);
        putModuleIdAndName((short) 11, RecordChain.class);
        putModuleIdAndName((short) 12, AudioCooperationChain.class);
        putModuleIdAndName((short) 13, VideoCooperationChain.class);
        putModuleIdAndName((short) 14, VideoChain.class);
        putModuleIdAndName((short) 15, RecordPipeline.class);
        putModuleIdAndName((short) 16, AudioChain.class);
        putModuleIdAndName((short) 17, PreviewSession.class);
        putModuleIdAndName((short) 18, PreviewRenderer.class);
        putModuleIdAndName((short) 19, PreviewBaseState.class);
        putModuleIdAndName((short) 20, AccompanyPipeline.class);
        putModuleIdAndName((short) 21, VideoPipeline.class);
        putModuleIdAndName((short) 22, RecordPipeline.class);
        putModuleIdAndName((short) 23, PreviewPipeline.class);
        putModuleIdAndName((short) 24, VideoCaptureLink.class);
        putModuleIdAndName((short) 25, VideoEncodeLink.class);
        putModuleIdAndName((short) 26, VideoRenderLink.class);
        putModuleIdAndName((short) 27, TokenSource.class);
        putModuleIdAndName((short) 28, TokenRequest.class);
        putModuleIdAndName((short) 29, TokenStore.class);
        putModuleIdAndName((short) 30, RecordPlayLinkChain.class);
        putModuleIdAndName((short) 31, OnlyAccompanyChain.class);
        putModuleIdAndName((short) 32, OnlyAccompanyLivePlayChain.class);
        putModuleIdAndName((short) 33, BothFileLivePlayChain.class);
        putModuleIdAndName((short) 34, RecordPreset.class);
        putModuleIdAndName((short) 36, BroadcastLink.class);
        putModuleIdAndName((short) 37, LivePipeline.class);
        putModuleIdAndName((short) 38, AudioMuxLinkState.class);
        putModuleIdAndName((short) 39, VideoTranscodeState.class);
        putModuleIdAndName((short) 40, LiveLink.class);
        putModuleIdAndName((short) 41, VideoPresetLoader.class);
        putModuleIdAndName((short) 42, RecordDelayWithMIDILinkBuilder.class);
        putModuleIdAndName((short) 43, RecordDelayWithReferenceLinkBuilder.class);
        putModuleIdAndName((short) 44, MultipleTrackFileRecordDelayLinkBuilder.class);
        putModuleIdAndName((short) 45, LiveVideoChain.class);
    }

    /**
     * Uses ArrayMap.put, so registering a class a second time replaces its stored id instead of
     * adding a second entry.
     */
    private void putModuleIdAndName(final short id, final Class<?> aClass) {
        moduleIds.put(aClass.getName(), id);
    }

    /** The module id registered for a class name (unboxed as LinkInfo reads it). */
    public short getModuleId(String className) {
        // get returns a Short that is unboxed here, so a name that was never registered throws
        // NullPointerException instead of yielding a default.
        return moduleIds.get(className);
    }

}

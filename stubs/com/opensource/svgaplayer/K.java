// Stand-in for SVGAPlayer's parse-completion type under the short name the package's callbacks use.
package com.opensource.svgaplayer;

public interface K extends SVGAParser.ParseCompletion {
}

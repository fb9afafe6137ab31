// Stand-in for the host game, written from the mod's calls.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
}

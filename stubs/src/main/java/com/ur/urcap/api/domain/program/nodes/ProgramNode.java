// Stand-in for the external program node API, which can't be had here: the node type alone.
package com.ur.urcap.api.domain.program.nodes;

public interface ProgramNode {
}

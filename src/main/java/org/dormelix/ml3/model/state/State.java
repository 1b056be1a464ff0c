/*
 * Mutable state that appends agents to a list in the order they are added.
 */
package org.dormelix.ml3.model.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.dormelix.ml3.model.agents.IAgent;

/**
 * A state holding its agents in the order they were added.
 * 
 */
public class State implements IState {

	private final List<IAgent> agents = new ArrayList<>();

	public void addAgent(IAgent agent) {
		agents.add(agent);
	}

	@Override
	public Collection<IAgent> getAgents() {
		// Returns the live list, so later addAgent calls show through it.
		return agents;
	}
}

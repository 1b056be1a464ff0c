/*
 * Serializable view of a simulation state as the collection of its agents.
 */
package org.dormelix.ml3.model.state;

import java.io.Serializable;
import java.util.Collection;

import org.dormelix.ml3.model.agents.IAgent;

/**
 * A state of a simulation: the agents it holds.
 * 
 */
public interface IState extends Serializable {

	Collection<IAgent> getAgents();
}

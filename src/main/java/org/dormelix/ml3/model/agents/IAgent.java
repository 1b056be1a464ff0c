/*
 * Read-only view of an agent as states hold it. It extends Serializable so that states containing
 * agents can be written with Java serialization.
 */
package org.dormelix.ml3.model.agents;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;

import org.dormelix.ml3.model.values.IValue;

/**
 * An agent of a simulation state.
 * 
 */
public interface IAgent extends Serializable {

	long getID();

	/**
	 * @return the name of the agent's type
	 */
	String getType();

	boolean isAlive();

	/**
	 * On the same time scale as the now passed to getAge, which subtracts this time from it.
	 */
	double getTimeOfBirth();

	/**
	 * @return the time the agent died; for a living agent a time after every other
	 */
	double getTimeOfDeath();

	/**
	 * @return the time from birth to now, or to death for a dead agent
	 */
	double getAge(double now);

	/**
	 * @return the attribute values by attribute name
	 */
	Map<String, IValue> getAttributes();

	/**
	 * In Agent this is null for an attribute that was never set.
	 */
	IValue getAttributeValue(String name);

	/**
	 * @return the agents linked under the given partner role, empty when there are none
	 */
	Collection<IAgent> getLinkedAgents(String role);
}

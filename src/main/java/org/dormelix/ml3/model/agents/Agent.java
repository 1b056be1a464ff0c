/*
 * Mutable agent used to build simulation states. Its ID, type name and birth time are fixed at
 * construction, while attributes, links and death are changed later. Attribute values and linked
 * partners live in insertion-ordered maps, and the getters hand out those live collections.
 */
package org.dormelix.ml3.model.agents;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.dormelix.ml3.model.values.IValue;

/**
 * An agent holding its attribute values by name and its partners by role.
 * 
 */
public class Agent implements IAgent {

	private final long id;

	private final String type;

	private final double timeOfBirth;

	/**
	 * The largest double while the agent lives, a number that JSON can hold.
	 */
	private double timeOfDeath = Double.MAX_VALUE;

	private boolean alive = true;

	private final Map<String, IValue> attributes = new LinkedHashMap<>();

	private final Map<String, List<IAgent>> links = new LinkedHashMap<>();

	/**
	 * @param type
	 *            the name of the agent's type
	 */
	public Agent(long id, String type, double timeOfBirth) {
		this.id = id;
		this.type = type;
		this.timeOfBirth = timeOfBirth;
	}

	@Override
	public long getID() {
		return id;
	}

	@Override
	public String getType() {
		return type;
	}

	@Override
	public boolean isAlive() {
		return alive;
	}

	/**
	 * Sets both the flag and the time, so getAge stops growing after this call.
	 */
	public void die(double time) {
		alive = false;
		timeOfDeath = time;
	}

	@Override
	public double getTimeOfBirth() {
		return timeOfBirth;
	}

	@Override
	public double getTimeOfDeath() {
		return timeOfDeath;
	}

	@Override
	public double getAge(double now) {
		// Example: born at 3 and alive, now 20 gives 17; had it died at 10, any now gives 7.
		return (alive ? now : timeOfDeath) - timeOfBirth;
	}

	@Override
	public Map<String, IValue> getAttributes() {
		return attributes;
	}

	@Override
	public IValue getAttributeValue(String name) {
		return attributes.get(name);
	}

	public void setAttributeValue(String name, IValue value) {
		attributes.put(name, value);
	}

	@Override
	public Collection<IAgent> getLinkedAgents(String role) {
		// A role that was never linked gives an immutable empty list; otherwise the live internal
		// list is returned.
		return links.getOrDefault(role, List.of());
	}

	/**
	 * Links the partner to this agent under the given role. The partner's side of the link is
	 * set on the partner.
	 */
	public void addLinkedAgent(String role, IAgent partner) {
		// Each call appends, so adding the same partner twice lists it twice.
		links.computeIfAbsent(role, r -> new ArrayList<>()).add(partner);
	}
}

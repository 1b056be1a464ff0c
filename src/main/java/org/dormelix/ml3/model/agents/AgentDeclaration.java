/*
 * Describes an agent type for the type checker: its named attributes, its links keyed by partner
 * role, its functions, and whether it is a singleton. getMemberType resolves a name used after a
 * dot into a member kind. It checks the built-in age first, then attributes, then links.
 */
package org.dormelix.ml3.model.agents;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Declaration of an agent type: its attributes, its links by partner role and its functions.
 * 
 */
public class AgentDeclaration {

	/**
	 * The kind of a member accessed with "." on an agent. NONE is a name that the agent type does
	 * not have.
	 */
	public enum MemberType {
		AGE, ATTRIBUTE, LINK, NONE
	}

	/**
	 * Name of the built-in member every agent has.
	 */
	private static final String AGE = "age";

	private final String name;

	private final boolean singleton;

	private final Map<String, AttributeDeclaration> attributes = new LinkedHashMap<>();

	private final Map<String, LinkDeclaration> links = new LinkedHashMap<>();

	private final Map<String, FunctionDefinition> functions = new LinkedHashMap<>();

	/**
	 * @param singleton
	 *            true if the model holds exactly one agent of this type, which can be named
	 *            directly
	 */
	public AgentDeclaration(String name, boolean singleton) {
		this.name = name;
		this.singleton = singleton;
	}

	public String getName() {
		return name;
	}

	public boolean isSinglton() {
		return singleton;
	}

	public void addAttribute(AttributeDeclaration attribute) {
		// Keyed by attribute name, so redeclaring a name replaces the earlier declaration but
		// keeps its original position.
		attributes.put(attribute.getName(), attribute);
	}

	public Collection<AttributeDeclaration> getAttributes() {
		return attributes.values();
	}

	public AttributeDeclaration getAttribute(String name) {
		return attributes.get(name);
	}

	public void addLink(LinkDeclaration link) {
		// Keyed by the partner role, the name used after the dot to reach the partners.
		links.put(link.getPartnerRole(), link);
	}

	public Collection<LinkDeclaration> getLinks() {
		return links.values();
	}

	/**
	 * @return the link of the given partner role, or null
	 */
	public LinkDeclaration getLink(String partnerRole) {
		return links.get(partnerRole);
	}

	public void addFunction(String name, FunctionDefinition function) {
		functions.put(name, function);
	}

	/**
	 * @return the named function, or null
	 */
	public FunctionDefinition getFunction(String name) {
		return functions.get(name);
	}

	/**
	 * Order matters: an attribute named age is reported as AGE, and a name that is both an
	 * attribute and a link is reported as ATTRIBUTE. Functions are not consulted, so a function
	 * name gives NONE.
	 */
	public MemberType getMemberType(String name) {
		if (AGE.equals(name)) {
			return MemberType.AGE;
		}
		if (attributes.containsKey(name)) {
			return MemberType.ATTRIBUTE;
		}
		if (links.containsKey(name)) {
			return MemberType.LINK;
		}
		return MemberType.NONE;
	}
}

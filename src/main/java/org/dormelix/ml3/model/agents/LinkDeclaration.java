/*
 * Immutable description of one link end, kept by AgentDeclaration under its partner role.
 * getPartnerType turns the to-many flag into the type that an access through that role has.
 */
package org.dormelix.ml3.model.agents;

import org.dormelix.ml3.model.types.AgentType;
import org.dormelix.ml3.model.types.IType;
import org.dormelix.ml3.model.types.SetType;

/**
 * One end of a link: the role under which an agent reaches its partners, the partners' agent
 * type and whether there is one partner or many.
 * 
 */
public class LinkDeclaration {

	private final String partnerRole;

	private final AgentType partnerAgentType;

	private final boolean toMany;

	public LinkDeclaration(String partnerRole, AgentType partnerAgentType, boolean toMany) {
		this.partnerRole = partnerRole;
		this.partnerAgentType = partnerAgentType;
		this.toMany = toMany;
	}

	public String getPartnerRole() {
		return partnerRole;
	}

	/**
	 * @return the partner's agent type for a link to one, a set of it for a link to many
	 */
	public IType getPartnerType() {
		// Builds a new SetType on every call; SetType equality compares element types, so results
		// from separate calls still compare equal.
		return toMany ? new SetType(partnerAgentType) : partnerAgentType;
	}
}

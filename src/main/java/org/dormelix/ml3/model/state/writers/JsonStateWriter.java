package org.dormelix.ml3.model.state.writers;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Collection;

import org.dormelix.ml3.model.Model;
import org.dormelix.ml3.model.agents.AttributeDeclaration;
import org.dormelix.ml3.model.agents.IAgent;
import org.dormelix.ml3.model.agents.LinkDeclaration;
import org.dormelix.ml3.model.state.IState;
import org.dormelix.ml3.model.values.BoolValue;
import org.dormelix.ml3.model.values.IValue;
import org.dormelix.ml3.model.values.IntValue;
import org.dormelix.ml3.model.values.RealValue;
import org.dormelix.ml3.model.values.StringValue;

/**
 * Implementation of a {@link IStateWriter} which writes a {@link IState} in
 * .json Format.
 * 
 */
public class JsonStateWriter extends AbstractStateWriter {

	private final Model model;

	/**
	 * Output is pretty-printed, so one state spans many lines.
	 */
	private Gson gson = new GsonBuilder().setPrettyPrinting().create();

	/**
	 * Creates a new {@link JsonStateWriter}, which writes {@link IState}s to the
	 * target file given via the fileName which can also include the simulation
	 * time via a $time string.
	 * 
	 * @param pattern
	 *            used for generating the output file names. The string $time
	 *            will be replaced with the current simulation time in each
	 *            iteration by writing.
	 * @param model
	 *            model to which the states correspond
	 */
	public JsonStateWriter(String pattern, Model model) {
		super(pattern);
		this.model = model;
	}

	public JsonStateWriter(File file, Model model) throws IOException {
		super(file);
		this.model = model;
	}

	public JsonStateWriter(OutputStream out, Model model) {
		super(out);
		this.model = model;
	}

	@Override
	protected void write(OutputStream outputStream, IState state, double now) throws StateWriteException {
		// create JSON-object
		JsonObject jsonState = createJsonState(state, now);

		try {
			// The stream is not closed here. With one stream given at construction, repeated
			// writes put whole JSON objects back to back rather than in an array.
			outputStream.write(gson.toJson(jsonState).getBytes(Charset.forName("UTF-8")));
		} catch (IOException e) {
			throw new StateWriteException(e);
		}
	}

	/**
	 * Returns a {@link JsonObject} of the given {@link IState}.
	 */
	private JsonObject createJsonState(IState state, double now) {
		JsonObject jsonState = new JsonObject();
		jsonState.addProperty("time", now);

		// add agents
		JsonArray agents = new JsonArray();
		for (IAgent agent : state.getAgents()) {
			agents.add(createJsonAgent(agent));
		}

		jsonState.add("agents", agents);
		return jsonState;
	}

	/**
	 * Returns a {@link JsonObject} for the given {@link IAgent}.
	 * 
	 * @param agent
	 *            {@link IAgent} to return as {@link JsonObject}
	 * @return {@link JsonObject} for the given {@link IAgent}.
	 */
	private JsonObject createJsonAgent(IAgent agent) {
		JsonObject jsonAgent = new JsonObject();
		jsonAgent.addProperty("id", agent.getID());
		jsonAgent.addProperty("type", agent.getType());
		jsonAgent.addProperty("alive", agent.isAlive());
		// Birth and death times come straight from the agent, whatever its alive flag.
		jsonAgent.addProperty("birth", agent.getTimeOfBirth());
		jsonAgent.addProperty("death", agent.getTimeOfDeath());

		// Attributes follow the model's declaration for the agent's type. Values that are not
		// string, int, real or bool produce no property at all.
		for (AttributeDeclaration ad : model.getAgentDeclaration(agent.getType()).getAttributes()) {
			String key = getJsonAttributeName(ad.getName());
			IValue value = agent.getAttributeValue(ad.getName());

			// write all types
			if (value instanceof StringValue) {
				jsonAgent.addProperty(key, ((StringValue) value).getValue());
			} else if (value instanceof IntValue) {
				jsonAgent.addProperty(key, ((IntValue) value).getValue());
			} else if (value instanceof RealValue) {
				jsonAgent.addProperty(key, ((RealValue) value).getValue());
			} else if (value instanceof BoolValue) {
				jsonAgent.addProperty(key, ((BoolValue) value).getValue());
			}
		}

		// all partners for all link-declarations are written. This leads
		// to double edges if both partners know each other (one edge for
		// each partner).
		for (LinkDeclaration ld : model.getAgentDeclaration(agent.getType()).getLinks()) {
			String key = getJsonLinkName(ld.getPartnerRole());

			// the value is a JSON array holding the IDs of the partners
			Collection<IAgent> partners = agent.getLinkedAgents(ld.getPartnerRole());
			JsonArray jsonPartners = new JsonArray();

			for (IAgent partner : partners) {
				// Partners are stored by ID only. An agent with no partners still gets an empty
				// array under the link key.
				jsonPartners.add(partner.getID());
			}

			jsonAgent.add(key, jsonPartners);
		}

		return jsonAgent;
	}

	/**
	 * Returns the JavaScript specific name of an attribute in a .json file. The
	 * name of an JavaScript attribute is "_attr_&lt;name&gt;".
	 * 
	 * @param ml3AttributeName
	 *            name of a ml3 attribute
	 * @return a name for an ml3 attribute in JavaScript and JSON.
	 */
	public static String getJsonAttributeName(String ml3AttributeName) {
		// The prefix keeps attribute names apart from the fixed keys. An attribute named "id"
		// becomes "_attr_id" and cannot overwrite the agent's id.
		return "_attr_" + ml3AttributeName;
	}

	/**
	 * Returns the JavaScript specific name of an link in a .json files. The name
	 * of a JavaScript attribute is "_link_&lt;ml3LinkName&gt;".
	 */
	public static String getJsonLinkName(String ml3LinkName) {
		// A role "children" becomes "_link_children", apart from attribute and fixed keys.
		return "_link_" + ml3LinkName;
	}
}

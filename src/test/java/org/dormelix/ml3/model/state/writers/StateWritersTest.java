/*
 * Checks the state writers against a fixed two-agent population. The tests cover JSON, GraphML and
 * Java serialization to a stream, file naming from a time pattern, and the wrapping of failures.
 * The constructor builds one Person declaration and two linked agents, and JUnit runs it anew for
 * each test method. Each test writes that state at time 10 unless it says otherwise. The written
 * bytes are then parsed with Gson, DOM or ObjectInputStream rather than compared as raw text, so
 * formatting and whitespace are not pinned.
 */
package org.dormelix.ml3.model.state.writers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.dormelix.ml3.model.Model;
import org.dormelix.ml3.model.agents.Agent;
import org.dormelix.ml3.model.agents.AgentDeclaration;
import org.dormelix.ml3.model.agents.AttributeDeclaration;
import org.dormelix.ml3.model.agents.IAgent;
import org.dormelix.ml3.model.agents.LinkDeclaration;
import org.dormelix.ml3.model.state.IState;
import org.dormelix.ml3.model.state.State;
import org.dormelix.ml3.model.types.AgentType;
import org.dormelix.ml3.model.types.BasicType;
import org.dormelix.ml3.model.values.BoolValue;
import org.dormelix.ml3.model.values.IntValue;
import org.dormelix.ml3.model.values.RealValue;
import org.dormelix.ml3.model.values.StringValue;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

class StateWritersTest {

	/**
	 * The model supplies the declarations the JSON and GraphML writers need for key names and
	 * types, while the state holds the agents that person() adds.
	 */
	private final Model model = new Model();

	private final State state = new State();

	StateWritersTest() {
		AgentDeclaration person = new AgentDeclaration("Person", false);
		person.addAttribute(new AttributeDeclaration("name", BasicType.STRING));
		person.addAttribute(new AttributeDeclaration("children", BasicType.INT));
		person.addAttribute(new AttributeDeclaration("income", BasicType.REAL));
		person.addAttribute(new AttributeDeclaration("employed", BasicType.BOOL));
		person.addLink(new LinkDeclaration("partner", new AgentType("Person"), false));
		model.addAgentDeclaration(person);

		// Birth times equal the ids here: Ann is born at 1 and Bob at 2.
		Agent ann = person(1, "Ann", 2, 1.5, true);
		Agent bob = person(2, "Bob", 0, 0.25, false);
		// The link is added from both sides, which is why GraphML later contains two partner
		// edges.
		ann.addLinkedAgent("partner", bob);
		bob.addLinkedAgent("partner", ann);
		// Bob dies at 8, so at write time 10 his age is 8 - 2 = 6, while Ann's is 10 - 1 = 9.
		bob.die(8);
	}

	/**
	 * Creates an agent whose id doubles as its birth time, sets all four declared attributes and
	 * adds it to the shared state; the tests index agents in this creation order.
	 */
	private Agent person(long id, String name, int children, double income, boolean employed) {
		Agent agent = new Agent(id, "Person", id);
		agent.setAttributeValue("name", new StringValue(name));
		agent.setAttributeValue("children", new IntValue(children));
		agent.setAttributeValue("income", new RealValue(income));
		agent.setAttributeValue("employed", new BoolValue(employed));
		state.addAgent(agent);
		return agent;
	}

	@Test
	void jsonWriterWritesTimeAgentsAttributesAndLinks() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new JsonStateWriter(out, model).write(state, 10);

		// The output is decoded as UTF-8 and parsed, so the assertions reach fields by key instead
		// of by text position.
		JsonObject json = JsonParser.parseString(out.toString("UTF-8")).getAsJsonObject();
		assertEquals(10, json.get("time").getAsDouble());
		JsonArray agents = json.getAsJsonArray("agents");
		JsonObject ann = agents.get(0).getAsJsonObject();
		assertEquals(1, ann.get("id").getAsLong());
		assertEquals("Person", ann.get("type").getAsString());
		assertTrue(ann.get("alive").getAsBoolean());
		assertEquals(1, ann.get("birth").getAsDouble());
		assertTrue(Double.isFinite(ann.get("death").getAsDouble()));
		// Attributes are keyed with an _attr_ prefix and links with _link_, and each link is an
		// array of target ids; here Ann's partner array holds Bob's id 2.
		assertEquals("Ann", ann.get("_attr_name").getAsString());
		assertEquals(2, ann.get("_attr_children").getAsInt());
		assertEquals(1.5, ann.get("_attr_income").getAsDouble());
		assertTrue(ann.get("_attr_employed").getAsBoolean());
		assertEquals(2, ann.getAsJsonArray("_link_partner").get(0).getAsLong());
		JsonObject bob = agents.get(1).getAsJsonObject();
		// Bob died at 8, so he is written as not alive, with that death time.
		assertFalse(bob.get("alive").getAsBoolean());
		assertEquals(8, bob.get("death").getAsDouble());
	}

	@Test
	void graphMLWriterWritesKeysNodesAndEdges() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new GraphMLStateWriter(out, model).write(state, 10);

		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(out.toByteArray()));
		List<String> keys = new ArrayList<>();
		NodeList keyElements = doc.getElementsByTagName("key");
		for (int i = 0; i < keyElements.getLength(); i++) {
			Element key = (Element) keyElements.item(i);
			// Each key is recorded as its id plus its attr.type, which checks both the
			// k_Type:attribute naming and the type mapping: string to string, int to int, real to
			// double, bool to boolean.
			keys.add(key.getAttribute("id") + " " + key.getAttribute("attr.type"));
		}
		// containsAll is used because other keys, such as those for type, age and alive, are
		// present as well.
		assertTrue(keys.containsAll(List.of("k_Person:name string", "k_Person:children int",
				"k_Person:income double", "k_Person:employed boolean")));

		NodeList nodes = doc.getElementsByTagName("node");
		assertEquals(2, nodes.getLength());
		// Node data comes in a fixed order: type, age at write time (10 - 1 = 9.0), alive, then
		// the attributes in declaration order.
		assertEquals(List.of("k_type=Person", "k_age=9.0", "k_alive=true", "k_Person:name=Ann",
				"k_Person:children=2", "k_Person:income=1.5", "k_Person:employed=true"), data(nodes.item(0)));
		// Bob's age stops at his death: 8 - 2 = 6.0.
		assertTrue(data(nodes.item(1)).contains("k_age=6.0"));

		NodeList edges = doc.getElementsByTagName("edge");
		assertEquals(2, edges.getLength());
		// The first edge runs from Ann (1) to Bob (2) and carries the link name as its text.
		Element edge = (Element) edges.item(0);
		assertEquals("1 2 partner", edge.getAttribute("source") + " " + edge.getAttribute("target") + " "
				+ edge.getTextContent().trim());
	}

	/**
	 * Collects every data element under a node as key=text, in document order, so list equality
	 * also pins that order.
	 */
	private static List<String> data(Node node) {
		List<String> data = new ArrayList<>();
		NodeList dataElements = ((Element) node).getElementsByTagName("data");
		for (int i = 0; i < dataElements.getLength(); i++) {
			Element d = (Element) dataElements.item(i);
			data.add(d.getAttribute("key") + "=" + d.getTextContent());
		}
		return data;
	}

	@Test
	void serializationWriterWritesAStateThatReadsBack() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new SerializationStateWriter(out).write(state, 10);

		// Reads the output back with plain Java deserialization, which requires the writer to emit
		// a single object holding the state.
		IState read = (IState) new ObjectInputStream(new ByteArrayInputStream(out.toByteArray())).readObject();
		List<IAgent> agents = new ArrayList<>(read.getAgents());
		assertEquals(2, agents.size());
		IAgent ann = agents.get(0);
		assertEquals("Ann", ((StringValue) ann.getAttributeValue("name")).getValue());
		assertEquals(1.5, ((RealValue) ann.getAttributeValue("income")).getValue());
		// The link survives as a reference to the deserialized Bob object, not merely as an id.
		assertEquals(agents.get(1), ann.getLinkedAgents("partner").iterator().next());
		// Bob's age at 10 is still 6, so his death time was written too.
		assertEquals(6, agents.get(1).getAge(10));
	}

	@Test
	void patternWritesOneFilePerWriteNamedByTheRoundedTime(@TempDir Path dir) throws Exception {
		// The $time placeholder in the path makes the writer open a new file on every write.
		IStateWriter writer = new JsonStateWriter(dir.resolve("state_$time.json").toString(), model);
		writer.write(state, 12.6);
		writer.write(state, 3.2);
		writer.close();

		// 12.6 rounds to 13 and 3.2 to 3 in the file names; sorting makes the check independent of
		// the order in which the directory is listed.
		assertEquals(List.of("state_13.json", "state_3.json"),
				Files.list(dir).map(p -> p.getFileName().toString()).sorted().toList());
		// Only the file name is rounded; the JSON inside keeps time 12.6.
		assertEquals(12.6, JsonParser.parseString(Files.readString(dir.resolve("state_13.json"))).getAsJsonObject()
				.get("time").getAsDouble());
	}

	@Test
	void stateThatCannotBeSerializedEndsInStateWriteException(@TempDir Path dir) throws Exception {
		// An anonymous state with no agents that Java's object stream fails to serialize.
		IState unserializable = new IState() {
			@Override
			public Collection<IAgent> getAgents() {
				return List.of();
			}
		};
		IStateWriter writer = new SerializationStateWriter(new File(dir.toFile(), "state.ser"));

		// The writer wraps the NotSerializableException from Java serialization in a
		// StateWriteException instead of letting it escape unwrapped.
		StateWriteException e = assertThrows(StateWriteException.class, () -> writer.write(unserializable, 0));
		assertInstanceOf(NotSerializableException.class, e.getCause());
	}
}

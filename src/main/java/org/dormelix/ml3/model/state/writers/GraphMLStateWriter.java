/*
 * Turns one simulation state into a GraphML document by building a DOM tree in memory and then
 * serializing it to the stream that the base class supplies for each write call. The steps run in
 * a fixed order: create the document, add the graphml root, declare keys, add the graph element,
 * fill it with nodes and edges, then transform to indented UTF-8 XML. Keys are derived from the
 * model's agent and attribute declarations, and node data refers back to them by the same
 * generated ids, so both sides must keep using the same naming helpers.
 */
package org.dormelix.ml3.model.state.writers;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.dormelix.ml3.model.Model;
import org.dormelix.ml3.model.agents.AgentDeclaration;
import org.dormelix.ml3.model.agents.AttributeDeclaration;
import org.dormelix.ml3.model.agents.IAgent;
import org.dormelix.ml3.model.agents.LinkDeclaration;
import org.dormelix.ml3.model.state.IState;
import org.dormelix.ml3.model.types.BasicType;
import org.dormelix.ml3.model.types.IType;
import org.dormelix.ml3.model.values.IValue;
import org.dormelix.ml3.model.values.StringValue;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 * Class for writing the IState state to a file in graphml format.
 * 
 */
public class GraphMLStateWriter extends AbstractStateWriter {

	/**
	 * Supplies both the attribute keys declared up front and the link declarations that are walked
	 * when emitting edges.
	 */
	private Model model;

	/**
	 * @param pattern
	 *            String in which {@code $time} will be replaced with the
	 *            simulation time!
	 */
	public GraphMLStateWriter(String pattern, Model model) {
		super(pattern);
		this.model = model;
	}

	public GraphMLStateWriter(File file, Model model) throws IOException {
		super(file);
		this.model = model;
	}

	public GraphMLStateWriter(OutputStream out, Model model) {
		super(out);
		this.model = model;
	}

	@Override
	protected void write(OutputStream outputStream, IState state, double now) throws StateWriteException {
		Document doc = createDocument();

		Element root = createRoot(doc);

		// Keys are declared before the graph element is appended, so every key element precedes
		// the graph in the root, as the GraphML schema orders them.
		defineKeys(doc, root);

		Element graph = createGraph(doc, root);

		createNodes(doc, graph, state, now);

		writeResult(doc, outputStream);
	}

	private Document createDocument() throws StateWriteException {
		DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
		DocumentBuilder docBuilder;
		try {
			docBuilder = docFactory.newDocumentBuilder();
		} catch (ParserConfigurationException e) {
			throw new StateWriteException(e);
		}

		return docBuilder.newDocument();
	}

	private Element createRoot(Document doc) {
		Element root = doc.createElement("graphml");
		doc.appendChild(root);

		// set help attributes
		root.setAttribute("xmlns", "http://graphml.graphdrawing.org/xmlns");
		root.setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
		root.setAttribute("xsi:schemaLocation", "http://graphml.graphdrawing.org/xmlns/1.0/graphml.xsd");

		return root;
	}

	private void defineKeys(Document doc, Element root) {
		// define special keys
		defineKey(doc, root, "k_link", "edge", "role", "string");
		defineKey(doc, root, "k_type", "node", "type", "string");

		// define attribute keys
		for (AgentDeclaration ad : model.getAgentDeclarations()) {
			for (AttributeDeclaration attribute : ad.getAttributes()) {
				// Defines one key per declared attribute of each agent type; for type Worker with
				// attribute wage this gives id k_Worker:wage and attr.name Worker:wage.
				defineKey(doc, root, ml3AttrToGraphMLKey(ad.getName(), attribute.getName()), "node",
						ml3AttrToGraphMLAttr(ad.getName(), attribute.getName()),
						ml3TypeToGraphMLType(attribute.getType()));
			}
		}

		// additional keys
		defineKey(doc, root, "k_age", "node", "age", "double");
		defineKey(doc, root, "k_alive", "node", "alive", "boolean");
	}

	private String ml3AttrToGraphMLAttr(String agentType, String attr) {
		return agentType + ":" + attr;
	}

	private String ml3AttrToGraphMLKey(String agentType, String attr) {
		return "k_" + agentType + ":" + attr;
	}

	/**
	 * Returns the corresponding data type of the GraphML format.
	 */
	private String ml3TypeToGraphMLType(IType type) {
		// Only INT, REAL and BOOL get their own GraphML types; any other type falls back to
		// string.
		if (type.equals(BasicType.INT))
			return "int";
		if (type.equals(BasicType.REAL))
			return "double";
		if (type.equals(BasicType.BOOL))
			return "boolean";

		return "string";
	}

	private void defineKey(Document doc, Element root, String id, String kind, String name, String type) {
		Element key = doc.createElement("key");
		root.appendChild(key);
		key.setAttribute("id", id);
		key.setAttribute("for", kind);
		key.setAttribute("attr.name", name);
		key.setAttribute("attr.type", type);
	}

	private Element createGraph(Document doc, Element root) {
		Element graph = doc.createElement("graph");
		root.appendChild(graph);

		graph.setAttribute("id", "G");
		graph.setAttribute("edgedefault", "directed");
		return graph;
	}

	private void createNodes(Document doc, Element graph, IState state, double now) {
		Collection<IAgent> agents = state.getAgents();

		List<Element> nodes = new ArrayList<Element>();
		List<Element> edges = new ArrayList<Element>();

		// Edge ids come from one counter shared across all agents, giving e0, e1, e2 and so on in
		// the order the edges are created.
		int lastEdgeID = 0;

		for (IAgent agent : agents) {
			Element node = doc.createElement("node");
			// Node ids are the agent ids as text, which lets the edge source and target attributes
			// below refer to them.
			node.setAttribute("id", "" + agent.getID());

			addData(doc, node, "k_type", agent.getType());

			addData(doc, node, "k_age", "" + agent.getAge(now));
			addData(doc, node, "k_alive", "" + agent.isAlive());

			// Keys are built from the agent's type and attribute name exactly as in defineKeys, so
			// they match a declared key id only when the attribute appears in that type's
			// declaration.
			for (String attribute : agent.getAttributes().keySet()) {
				IValue v = agent.getAttributeValue(attribute);
				// String values are written via getValue; all other values use their toString
				// form.
				String attrString = (v instanceof StringValue) ? ((StringValue) v).getValue() : v.toString();
				addData(doc, node, ml3AttrToGraphMLKey(agent.getType(), attribute), attrString);
			}

			nodes.add(node);

			AgentDeclaration agentDeclaration = model.getAgentDeclaration(agent.getType());
			// Every partner in every declared link role becomes a directed edge from this agent;
			// if two agents list each other, the pair yields two edges, one per direction.
			for (LinkDeclaration linkDeclaration : agentDeclaration.getLinks()) {
				String name = linkDeclaration.getPartnerRole();
				Collection<IAgent> partners = agent.getLinkedAgents(name);
				for (IAgent partner : partners) {
					Element edge = doc.createElement("edge");
					edge.setAttribute("id", "e" + lastEdgeID++);

					edge.setAttribute("source", "" + agent.getID());
					edge.setAttribute("target", "" + partner.getID());

					addData(doc, edge, "k_link", name);

					edges.add(edge);
				}
			}
		}

		// Nodes and edges are gathered in separate lists so that all node elements come before any
		// edge element in the graph.
		for (Element node : nodes) {
			graph.appendChild(node);
		}

		for (Element edge : edges) {
			graph.appendChild(edge);
		}
	}

	private void writeResult(Document doc, OutputStream outputStream) throws StateWriteException {
		// write content as XML
		TransformerFactory transformerFactory = TransformerFactory.newInstance();
		Transformer transformer = null;
		try {
			transformer = transformerFactory.newTransformer();
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			// Sets the indent width to two spaces for transformers that recognize this property
			// key.
			transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
		} catch (TransformerConfigurationException e1) {
			throw new StateWriteException(e1);
		}

		DOMSource source = new DOMSource(doc);

		// use UTF-8 as charset
		StreamResult result = new StreamResult(new OutputStreamWriter(outputStream, Charset.forName("UTF-8")));
		try {
			transformer.transform(source, result);
		} catch (TransformerException | NullPointerException e) {
			throw new StateWriteException(e);
		}
	}

	/**
	 * Appends a data element whose key attribute names a declared key id and whose text content is
	 * the value; the serializer escapes the text.
	 */
	private void addData(Document doc, Node n, String key, String value) {
		Element data = doc.createElement("data");
		data.setAttribute("key", key);
		Text text = doc.createTextNode(value);
		data.appendChild(text);
		n.appendChild(data);
	}
}

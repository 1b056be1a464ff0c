/*
 * Node looking up a key in a named global map, with the map name kept as text and the key as a
 * subtree; visitors check that the map exists and that the key type fits.
 */
package org.dormelix.ml3.parser.nodes.expressions;

/**
 * Access to a global map: mapName[parameter].
 * 
 */
public class MapConstantAccessExpression extends AbstractExpression {

	private final String mapName;

	private final IExpression parameter;

	public MapConstantAccessExpression(String mapName, IExpression parameter) {
		this.mapName = mapName;
		this.parameter = parameter;
	}

	public String getMapName() {
		return mapName;
	}

	public IExpression getParameter() {
		return parameter;
	}

	@Override
	public <R, P> R accept(IExpressionVisitor<R, P> visitor, P param) {
		return visitor.visit(this, param);
	}
}

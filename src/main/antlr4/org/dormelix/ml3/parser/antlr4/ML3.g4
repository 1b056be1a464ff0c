/**
 * Grammar of ML3 models. The parser rules and alternative labels match the committed listener
 * and visitor one to one; a new rule or label needs a new callback in both.
 */
grammar ML3;

model
	: (constDec | mapDec | agentDec | linkDec | funcDec | procDec | ruleBlock)* EOF
	;

constDec : ID ':' constantType ':=' expression ;

mapDec : ID ':' constantType '->' constantType ':=' '{' constant '->' constant (',' constant '->' constant)* '}' ;

agentDec : ID '(' (attrDec (',' attrDec)*)? ')' ;

attrDec : ID ':' constantType ;

linkDec : ID '.' ID ':' cardinality '<->' ID '.' ID ':' cardinality ;

cardinality : 'one' | 'many' ;

funcDec : ID '.' ID '(' (paramDec (',' paramDec)*)? ')' ':' type ':=' expression ('where' where (',' where)*)? ;

paramDec : LOCAL ':' type ;

where : LOCAL ':=' expression ;

procDec : ID '.' ID '(' (paramDec (',' paramDec)*)? ')' '{' statement* '}' ;

ruleBlock : ID '{' ruleDec* '}' ;

ruleDec : guard forEach? rate effect ;

guard : '|' expression ;

forEach : 'for' 'alter' 'in' expression ;

rate : '@' (expression | timing) ;

/** Rates that are not given as a plain expression; only the two labels have callbacks. */
timing
	: 'aged' expression	# ageRate
	| 'every' expression	# everyRate
	;

effect : '->' statement* ;

constantType : basicType | enumType ;

basicType : 'int' | 'real' | 'bool' | 'string' ;

enumType : '{' STRING (',' STRING)* '}' ;

type : constantType | ID | 'set' '<' type '>' ;

statement
	: 'new' ID '(' (agentCreationArgument (',' agentCreationArgument)*)? ')'	# newStatement
	| ifClause elseClause?	# ifStatement
	| 'for' LOCAL 'in' expression statement	# forStatement
	| 'while' expression statement	# whileStatement
	| '{' statement* '}'	# compStatement
	| assignLeftSide ':=' expression	# assignStatement
	| assignLeftSide '+=' expression	# addAssignStatement
	| expression '.' ID '(' (expression (',' expression)*)? ')'	# procCallStatement
	;

agentCreationArgument : ID ':=' expression ;

ifClause : 'if' expression statement ;

elseClause : 'else' statement ;

assignLeftSide : expression '.' ID ;

/** Alternatives are listed from the tightest binding to the loosest. */
expression
	: constant	# constantExpression
	| 'ego'	# egoExpression
	| 'alter'	# alterExpression
	| 'now'	# nowExpression
	| ID	# globalConstantAccessExpression
	| LOCAL	# localConstantAccessExpression
	| ID '[' expression ']'	# mapAccessExpression
	| ID '(' (expression (',' expression)*)? ')'	# mathFuncCallExpression
	| ID '.' 'all'	# allAgents
	| ID '.' 'singleton'	# singletonExpression
	| '{' (expression (',' expression)*)? '}'	# setExpression
	| '(' expression ')'	# parenExpression
	| expression '.' ID '(' (expression (',' expression)*)? ')'	# funcCallExpression
	| expression '.' ID	# attrAccessExpression
	| <assoc = right> expression '^' expression	# exponentialExpression
	| op = ('-' | 'not') expression	# unaryExpression
	| expression op = ('*' | '/' | '%') expression	# multiplyExpression
	| expression op = ('+' | '-') expression	# addExpression
	| expression 'in' expression	# inExpression
	| expression op = ('<' | '<=' | '>' | '>=') expression	# relationalExpression
	| expression op = ('=' | '!=') expression	# equalsExpression
	| expression 'and' expression	# andExpression
	| expression 'or' expression	# orExpression
	| 'if' expression 'then' expression 'else' expression	# ifElseExpression
	;

constant : INT | REAL | STRING | 'true' | 'false' ;

ID : [a-zA-Z_] [a-zA-Z0-9_]* ;

/** A local constant: a parameter, a where definition or a for variable. */
LOCAL : '?' [a-zA-Z_] [a-zA-Z0-9_]* ;

INT : [0-9]+ ;

REAL : [0-9]+ '.' [0-9]+ ([eE] [+-]? [0-9]+)? ;

STRING : '"' (~["\\\r\n] | '\\' .)* '"' ;

COMMENT : ('//' ~[\r\n]* | '/*' .*? '*/') -> skip ;

WS : [ \t\r\n]+ -> skip ;

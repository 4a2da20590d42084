/*
 * Turns a flat list of tokens into a single expression tree. Every token is checked against
 * ExpressionChecker before any folding. Each precedence pass groups operands with the operators of
 * that level, so later, lower-precedence passes see already-built subtrees as single operands. The
 * ternary pass runs last, and the result must reduce to exactly one node. isTruthy is a separate
 * helper for judging the truth of a value.
 */
package app.expression;

import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

import lexer.ExpressionChecker;
import lexer.Operator;

import ast.ExpressionNode;
import ast.TernaryExpression;

import nodes.AndNode;
import nodes.BinaryExpression;
import nodes.ConditionalNode;
import nodes.DivisionNode;
import nodes.EqualNode;
import nodes.GreaterEqualNode;
import nodes.GreaterNode;
import nodes.LessEqualNode;
import nodes.LessNode;
import nodes.MinusNode;
import nodes.ModNode;
import nodes.MultiplyNode;
import nodes.NotEqualNode;
import nodes.OrNode;
import nodes.PlusNode;

public final class ExpressionParser {
    // Folds binary operators from precedence 5 down to 1, then folds "?:" into conditional nodes.
    public static ExpressionNode parse(List<ExpressionNode> tokens, String expression, int position) {
        // Any illegal token rejects the whole expression up front, with the expression text before
        // position as the message.
        for (ExpressionNode expressionNode : tokens) {
            if (ExpressionChecker.isIllegal(expressionNode.getValue())) {
                throw new IllegalArgumentException(expression.substring(0, position));
            }
        }
        Deque<ExpressionNode> input = new LinkedList<ExpressionNode>(tokens);
        // Each pass rebuilds the sequence: operators of other precedences pass through untouched
        // for a later pass, and the folded stack becomes the next pass's input.
        for (int precedence = 5; precedence > 0; --precedence) {
            Deque<ExpressionNode> stack = new LinkedList<ExpressionNode>();
            for (final ExpressionNode token : input) {
                // An operator of this pass's precedence on top of the stack is combined with the
                // operand below it and the current token, so equal precedence groups left to
                // right: for a - b - c, token b makes (a - b), then - is pushed and c makes ((a -
                // b) - c).
                if (!stack.isEmpty() && Operator.isOperator(stack.peekLast().getValue())) {
                    final Operator peekOperator = (Operator) stack.peekLast().getValue();
                    if (peekOperator.getPrecedence() == precedence) {
                        final ExpressionNode operator = stack.pollLast();
                        final ExpressionNode left = stack.pollLast();
                        // An operator directly beside another operator means an operand is
                        // missing.
                        if (Operator.isOperator(left.getValue()) || Operator.isOperator(token.getValue())) {
                            throw new IllegalArgumentException(expression.substring(0, position));
                        }
                        final BinaryExpression node;
                        switch ((Operator) operator.getValue()) {
                            case PLUS: {
                                node = new PlusNode();
                                break;
                            }
                            case MINUS: {
                                node = new MinusNode();
                                break;
                            }
                            case MULTI: {
                                node = new MultiplyNode();
                                break;
                            }
                            case DIVISION: {
                                node = new DivisionNode();
                                break;
                            }
                            case MOD: {
                                node = new ModNode();
                                break;
                            }
                            case EQ: {
                                node = new EqualNode();
                                break;
                            }
                            case NOT_EQ: {
                                node = new NotEqualNode();
                                break;
                            }
                            case GT: {
                                node = new GreaterNode();
                                break;
                            }
                            case LT: {
                                node = new LessNode();
                                break;
                            }
                            case GT_EQ: {
                                node = new GreaterEqualNode();
                                break;
                            }
                            case LT_EQ: {
                                node = new LessEqualNode();
                                break;
                            }
                            case DOUBLE_AMP: {
                                node = new AndNode();
                                break;
                            }
                            case DOUBLE_BAR: {
                                node = new OrNode();
                                break;
                            }
                            // Reached for an operator whose precedence matches this pass but which
                            // has no node type here.
                            default: {
                                throw new UnsupportedOperationException(operator.getValue().toString());
                            }
                        }
                        node.setLeft(left);
                        node.setRight(token);
                        stack.addLast(node);
                        // The token has been used as the right operand, so it must not also be
                        // pushed.
                        continue;
                    }
                }
                stack.addLast(token);
            }
            input = stack;
        }
        final Deque<ExpressionNode> stack = new LinkedList<ExpressionNode>();
        for (final ExpressionNode token : input) {
            // A colon on top means the current token is the alternative, with condition, question
            // and consequent below it. For a ? b : c the stack is [a, ?, b, :] when c arrives. A
            // conditional in the consequent folds before the outer colon, so a ? b ? c : d : e
            // gives a ? (b ? c : d) : e.
            if (!stack.isEmpty() && stack.peekLast().getValue() == Operator.COLON) {
                stack.pollLast();
                final ExpressionNode consequent = stack.pollLast();
                final ExpressionNode question = stack.pollLast();
                if (question.getValue() != Operator.QUESTION) {
                    throw new IllegalStateException();
                }
                final ExpressionNode condition = stack.pollLast();
                final TernaryExpression node = new ConditionalNode();
                node.setCondition(condition);
                node.setConsequent(consequent);
                node.setAlternative(token);
                stack.addLast(node);
            } else {
                stack.addLast(token);
            }
        }
        // Leftover tokens, or an empty token list, leave a number of nodes other than one and are
        // rejected.
        if (stack.size() != 1) {
            throw new IllegalStateException();
        }
        return stack.getFirst();
    }

    /**
     * Null and false are falsy, and a number when it is zero. Any other object is truthy.
     */
    public static boolean isTruthy(final Object value) {
        // Numbers are compared through doubleValue, so Integer 0 and -0.0 are falsy. NaN and the
        // string "0" are truthy: NaN is not equal to 0.0, and a string is neither a Boolean nor a
        // Number.
        return value != null && (!(value instanceof Boolean) || (Boolean) value) && (!(value instanceof Number) || ((Number) value).doubleValue() != 0.0);
    }
}

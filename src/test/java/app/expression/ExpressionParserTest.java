/*
 * Tests the parser that turns a flat list of operand and operator nodes into an expression tree
 * and evaluates it. eval wraps each argument in an ExpressionNode, parses the list with a fixed
 * source text and number, and evaluates the result. The cases cover precedence and associativity,
 * Java-style numeric promotion, truthiness, short-circuiting, and the exceptions raised for
 * malformed lists and for operands an operator cannot take.
 */
package app.expression;

import static lexer.Operator.COLON;
import static lexer.Operator.DIVISION;
import static lexer.Operator.DOUBLE_AMP;
import static lexer.Operator.DOUBLE_BAR;
import static lexer.Operator.EQ;
import static lexer.Operator.GT;
import static lexer.Operator.GT_EQ;
import static lexer.Operator.LT;
import static lexer.Operator.MINUS;
import static lexer.Operator.MOD;
import static lexer.Operator.MULTI;
import static lexer.Operator.NOT_EQ;
import static lexer.Operator.PLUS;
import static lexer.Operator.QUESTION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import ast.ExpressionNode;

public class ExpressionParserTest {
    private static Object eval(Object... values) {
        List<ExpressionNode> tokens = new ArrayList<>();
        for (Object value : values) {
            tokens.add(new ExpressionNode(value));
        }
        // Parsing and evaluating happen in one call, so a test cannot tell a parse failure from an
        // evaluation failure except by the exception type.
        return ExpressionParser.parse(tokens, "source text", 6).evaluate();
    }

    @Test
    public void tokensOfArithmeticComparisonLogicAndTernaryEvaluate() {
        // 1 + 2 * 3 >= 7 && 10 % 4 != 3 ? "yes" : "no"
        assertEquals("yes", eval(1, PLUS, 2, MULTI, 3, GT_EQ, 7, DOUBLE_AMP, 10, MOD, 4, NOT_EQ, 3,
                QUESTION, "yes", COLON, "no"));
    }

    @Test
    public void higherPrecedenceBindsFirstAndEqualPrecedenceFoldsLeftToRight() {
        // 14, not (2 + 3) × 4 = 20.
        assertEquals(14, eval(2, PLUS, 3, MULTI, 4));
        // (10 - 4) - 3 = 3, not 10 - (4 - 3) = 9.
        assertEquals(3, eval(10, MINUS, 4, MINUS, 3));
        // (8 / 4) / 2 = 1, not 8 / (4 / 2) = 4.
        assertEquals(1, eval(8, DIVISION, 4, DIVISION, 2));
        // + before <, < before ==, == before ||
        assertEquals(true, eval(1, PLUS, 1, EQ, 2, DOUBLE_BAR, 0));
        // 3 < (2 + 1) is false.
        assertEquals(false, eval(3, LT, 2, PLUS, 1));
        // "?:" comes last; a "?" in the consequent nests
        assertEquals("c", eval(1, QUESTION, 0, QUESTION, "b", COLON, "c", COLON, "e"));
    }

    @Test
    public void resultsFollowJavaPromotion() {
        assertEquals(3, eval(7, DIVISION, 2));
        // int plus long gives a Long, so the expected value must be 5L.
        assertEquals(5L, eval(2, PLUS, 3L));
        assertEquals(3.5, eval(1, PLUS, 2.5));
        // The remainder takes the dividend's sign, as Java's % does.
        assertEquals(-1, eval(-7, MOD, 3));
        assertEquals(true, eval(2, EQ, 2.0f));
        // The string "10" is compared as a number here.
        assertEquals(true, eval("10", GT, 9));
    }

    @Test
    public void aNumberIsTrueWhenNotZeroAndNullIsFalse() {
        assertEquals("b", eval(0, QUESTION, "a", COLON, "b"));
        assertEquals("a", eval(-1, QUESTION, "a", COLON, "b"));
        assertEquals("b", eval(null, QUESTION, "a", COLON, "b"));
        // the right side of && is not evaluated once the left is false
        assertEquals(false, eval(0, DOUBLE_AMP, 1, DIVISION, 0));
    }

    @Test
    public void malformedTokenListsAreRefused() {
        IllegalArgumentException illegal = assertThrows(IllegalArgumentException.class, () -> eval(1, PLUS, '#'));
        // The message is "source", the first six characters of the text eval passes.
        assertEquals("source", illegal.getMessage());
        // Two operators in a row have no operand between them.
        assertThrows(IllegalArgumentException.class, () -> eval(1, PLUS, MULTI, 2));
        assertThrows(IllegalStateException.class, () -> eval(1, 2));
        // A ":" with no matching "?", after two operands side by side.
        assertThrows(IllegalStateException.class, () -> eval(0, 1, COLON, 2));
        assertThrows(IllegalStateException.class, () -> eval());
    }

    @Test
    public void operandsTheOperatorsCannotTakeFailWhenEvaluated() {
        // A boolean cannot be added, and BigDecimal is not among the supported operand types.
        assertThrows(UnsupportedOperationException.class, () -> eval(1, PLUS, true));
        assertThrows(UnsupportedOperationException.class, () -> eval(new BigDecimal(1), MULTI, 2));
        assertThrows(ArithmeticException.class, () -> eval(1, DIVISION, 0));
    }
}

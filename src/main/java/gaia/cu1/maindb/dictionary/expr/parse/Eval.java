/*
 * Evaluates arithmetic expressions held as a prefix-form syntax tree, as produced by an ANTLR tree
 * grammar. prog walks a stream of one or more expression trees and calls expr on each, and expr
 * recurses into each operator node's two children before combining their results. All arithmetic
 * and literal conversion is delegated to the Evaluator set through setEvaluator, so that must be
 * called before prog or expr. Matching and follow-set bookkeeping use state inherited from
 * TreeParser, so each pushFollow must be paired with a pop after the call returns.
 */
package gaia.cu1.maindb.dictionary.expr.parse;

import org.antlr.runtime.BitSet;
import org.antlr.runtime.EarlyExitException;
import org.antlr.runtime.NoViableAltException;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;
import org.antlr.runtime.Token;
import org.antlr.runtime.tree.CommonTree;
import org.antlr.runtime.tree.TreeNodeStream;
import org.antlr.runtime.tree.TreeParser;

/**
 * ANTLR generated tree parser that traverses the abstract syntax tree of an
 * arithmetic expression in prefix notation and evaluates it through an
 * {@link Evaluator}.
 */
public class Eval extends TreeParser {

  /** Abstract syntax tree evaluator */
  private Evaluator evaluator;

  /**
   * Creates a new tree parser associated with the given abstract
   * syntax tree.
   *
   * @param input the abstract syntax tree of the expression to evaluate.
   */
  public Eval(TreeNodeStream input) {
    // Starts with a fresh shared recognizer state, so no follow sets or error flags carry over
    // from another parser.
    this(input, new RecognizerSharedState());
  }

  /**
   * The evaluator field starts null, and every branch of expr calls it, so set it before parsing.
   */
  public void setEvaluator(Evaluator evaluator) {
    this.evaluator = evaluator;
  }

  public Eval(TreeNodeStream input, RecognizerSharedState state) {
    super(input, state);

  }

  public String[] getTokenNames() {
    return tokenNames;
  }

  public String getGrammarFileName() {
    return "grammar/Eval.g";
  }


  // $ANTLR start prog
  /**
   * prog : ((expr))+
   */
  public final void prog() throws RecognitionException {
    try {
      {
        int cnt1 = 0;
        loop1:
        while (true) {
          // Defaults to 2 (exit the loop), and becomes 1 only when the next node can start an
          // expr: a float, an INT, a VAR or one of the operator types 16 to 19.
          int alt1 = 2;
          int LA1_0 = input.LA(1);
          if ((LA1_0 == FloatingPointLiteral || LA1_0 == INT || LA1_0 == VAR || (LA1_0 >= 16 && LA1_0 <= 19))) {
            alt1 = 1;
          }

          switch (alt1) {
            case 1:
            {
            {
              // Records what may follow this expr for error recovery; the decrement after the call
              // pops it again to keep the follow stack balanced.
              pushFollow(FOLLOW_expr_in_prog48);
              // The value of each top-level expr is dropped here, so prog only drives the walk and
              // results come from calling expr directly.
              expr();
              state._fsp--;

            }


            }
              break;

            default:
              // Leaving is allowed only after at least one expr was matched; an empty stream
              // throws EarlyExitException, which the catch below handles.
              if (cnt1 >= 1) break loop1;
              EarlyExitException eee =
                  new EarlyExitException(1, input);
              throw eee;
          }
          cnt1++;
        }

      }

    } catch (RecognitionException re) {
      // Errors are reported and the input is resynchronised instead of rethrown, so prog returns
      // normally even on malformed trees.
      reportError(re);
      recover(input, re);
    }
    return;
  }
  // $ANTLR end prog


  // $ANTLR start expr
  /**
   * expr
   *     :   '+' expr expr -> add
   *     |   '-' expr expr -> subtract
   *     |   '*' expr expr -> multiply
   *     |   '/' expr expr -> divide
   *     |   VAR -> getConstant
   *     |   INT -> getInteger
   *     |   FloatingPointLiteral -> getDouble
   *     ;
   */
  public final Number expr() throws RecognitionException {
    // Stays null if no branch reaches its evaluator call, and that null is what is returned after
    // a recovered error.
    Number n = null;

    CommonTree INT1 = null;
    CommonTree FloatingPointLiteral2 = null;
    CommonTree VAR3 = null;
    Number a = null;

    Number b = null;

    try {
      // One node of lookahead picks the branch; per tokenNames, 17 is '+', 18 is '-', 16 is '*'
      // and 19 is '/'.
      int alt2 = 7;
      switch (input.LA(1)) {
        case 17:
          alt2 = 1;
          break;
        case 18:
          alt2 = 2;
          break;
        case 16:
          alt2 = 3;
          break;
        case 19:
          alt2 = 4;
          break;
        case VAR:
          alt2 = 5;
          break;
        case INT:
          alt2 = 6;
          break;
        case FloatingPointLiteral:
          alt2 = 7;
          break;
        default:
          NoViableAltException nvae =
              new NoViableAltException("", 2, 0, input);
          throw nvae;
      }
      switch (alt2) {
        case 1:
          // '+' expr expr
        {
          // Each operator branch matches the operator node, descends with DOWN, evaluates the
          // first child into a and the second into b, then climbs back with UP. For the tree (+ 2
          // (* 3 4)), a is 2 from getInteger and b is multiply(3, 4) = 12, so add returns 14.
          match(input, 17, FOLLOW_17_in_expr69);
          match(input, Token.DOWN, null);
          pushFollow(FOLLOW_expr_in_expr73);
          a = expr();
          state._fsp--;

          pushFollow(FOLLOW_expr_in_expr77);
          b = expr();
          state._fsp--;

          match(input, Token.UP, null);
          n = evaluator.add(a, b);

        }
          break;
        case 2:
          // '-' expr expr
        {
          match(input, 18, FOLLOW_18_in_expr92);
          match(input, Token.DOWN, null);
          pushFollow(FOLLOW_expr_in_expr96);
          a = expr();
          state._fsp--;

          pushFollow(FOLLOW_expr_in_expr100);
          b = expr();
          state._fsp--;

          match(input, Token.UP, null);
          // Operand order matters here and in divide: a is always the first child, so (- 10 3)
          // yields 7.
          n = evaluator.subtract(a, b);

        }
          break;
        case 3:
          // '*' expr expr
        {
          match(input, 16, FOLLOW_16_in_expr118);
          match(input, Token.DOWN, null);
          pushFollow(FOLLOW_expr_in_expr122);
          a = expr();
          state._fsp--;

          pushFollow(FOLLOW_expr_in_expr126);
          b = expr();
          state._fsp--;

          match(input, Token.UP, null);
          n = evaluator.multiply(a, b);

        }
          break;
        case 4:
          // '/' expr expr
        {
          match(input, 19, FOLLOW_19_in_expr141);
          match(input, Token.DOWN, null);
          pushFollow(FOLLOW_expr_in_expr145);
          a = expr();
          state._fsp--;

          pushFollow(FOLLOW_expr_in_expr149);
          b = expr();
          state._fsp--;

          match(input, Token.UP, null);
          n = evaluator.divide(a, b);

        }
          break;
        case 5:
          // VAR
        {
          // The VAR node's text is handed to getConstant, which resolves it in the evaluator's
          // context.
          VAR3 = (CommonTree) match(input, VAR, FOLLOW_VAR_in_expr163);
          n =
              evaluator.getConstant((VAR3 != null ? VAR3.getText() : null));
        }
          break;
        case 6:
          // INT
        {
          INT1 = (CommonTree) match(input, INT, FOLLOW_INT_in_expr183);
          // The INT text is parsed by the evaluator, so these leaves decide whether later
          // arithmetic stays integral or becomes floating point.
          n = evaluator.getInteger((INT1 != null ? INT1.getText() : null));
        }
          break;
        case 7:
          // FloatingPointLiteral
        {
          FloatingPointLiteral2 = (CommonTree) match(input, FloatingPointLiteral, FOLLOW_FloatingPointLiteral_in_expr213);
          n = evaluator.getDouble((FloatingPointLiteral2 != null ? FloatingPointLiteral2.getText() : null));
        }
          break;

      }
    } catch (RecognitionException re) {
      // A recognition error in a nested call is handled at that level, so the enclosing call still
      // continues and receives the returned value.
      reportError(re);
      recover(input, re);
    }
    return n;
  }
  // $ANTLR end expr


  public static final String[] tokenNames = new String[]{
      "<invalid>", "<EOR>", "<DOWN>", "<UP>", "Exponent", "FloatingPointLiteral",
      "IDENTIFIER", "INT", "JavaIDDigit", "Letter", "NEWLINE", "PERIOD",
      "VAR", "WS", "'('", "')'", "'*'", "'+'", "'-'", "'/'"
  };

  /**
   * The types of the tree nodes are compared against these numbers, and they index tokenNames, so
   * both must stay consistent.
   */
  public static final int EOF = -1;
  public static final int T__14 = 14;
  public static final int T__15 = 15;
  public static final int T__16 = 16;
  public static final int T__17 = 17;
  public static final int T__18 = 18;
  public static final int T__19 = 19;
  public static final int Exponent = 4;
  public static final int FloatingPointLiteral = 5;
  public static final int IDENTIFIER = 6;
  public static final int INT = 7;
  public static final int JavaIDDigit = 8;
  public static final int Letter = 9;
  public static final int NEWLINE = 10;
  public static final int PERIOD = 11;
  public static final int VAR = 12;
  public static final int WS = 13;

  // Delegates
  public TreeParser[] getDelegates() {
    // No delegate grammars are used, so the array is empty.
    return new TreeParser[]{
    };
  }


  /**
   * Follow sets passed to pushFollow and match; they are used only for error recovery.
   */
  public static final BitSet FOLLOW_expr_in_prog48 = new BitSet(new long[]{0x00000000000F10A2L});
  public static final BitSet FOLLOW_17_in_expr69 = new BitSet(new long[]{0x0000000000000004L});
  public static final BitSet FOLLOW_expr_in_expr73 = new BitSet(new long[]{0x00000000000F10A0L});
  public static final BitSet FOLLOW_expr_in_expr77 = new BitSet(new long[]{0x0000000000000008L});
  public static final BitSet FOLLOW_18_in_expr92 = new BitSet(new long[]{0x0000000000000004L});
  public static final BitSet FOLLOW_expr_in_expr96 = new BitSet(new long[]{0x00000000000F10A0L});
  public static final BitSet FOLLOW_expr_in_expr100 = new BitSet(new long[]{0x0000000000000008L});
  public static final BitSet FOLLOW_16_in_expr118 = new BitSet(new long[]{0x0000000000000004L});
  public static final BitSet FOLLOW_expr_in_expr122 = new BitSet(new long[]{0x00000000000F10A0L});
  public static final BitSet FOLLOW_expr_in_expr126 = new BitSet(new long[]{0x0000000000000008L});
  public static final BitSet FOLLOW_19_in_expr141 = new BitSet(new long[]{0x0000000000000004L});
  public static final BitSet FOLLOW_expr_in_expr145 = new BitSet(new long[]{0x00000000000F10A0L});
  public static final BitSet FOLLOW_expr_in_expr149 = new BitSet(new long[]{0x0000000000000008L});
  public static final BitSet FOLLOW_VAR_in_expr163 = new BitSet(new long[]{0x0000000000000002L});
  public static final BitSet FOLLOW_INT_in_expr183 = new BitSet(new long[]{0x0000000000000002L});
  public static final BitSet FOLLOW_FloatingPointLiteral_in_expr213 = new BitSet(new long[]{0x0000000000000002L});

}

package gaia.cu1.tools.coreselect.test;

import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.coreselect.Evaluator;

import org.antlr.runtime.RecognitionException;
import org.junit.Assert;
import org.junit.Test;

public class SelectorBaseTest {

    /**
     * Each expression is evaluated before and after optimise() and must give the same result both
     * times, so this also checks that optimisation never changes the outcome.
     */
    public void genLogicTest(String expr, boolean exp, String desc) {
        try {
            Evaluator ev = new Evaluator(expr, false);
            if (exp) {
                Assert.assertTrue(desc, ev.evalLogic());
                ev.optimise();
                Assert.assertTrue(desc, ev.evalLogic());
            } else {
                Assert.assertFalse(desc, ev.evalLogic());
                ev.optimise();
                Assert.assertFalse(desc, ev.evalLogic());
            }
        } catch (RecognitionException e) {
            // The expression is printed here because only the exception message reaches
            // Assert.fail.
            System.err.println("Syntax error in expression: `" + expr + "'");
            Assert.fail(e.getMessage());
        } catch (Exception e) {
            Assert.fail(e.getMessage());
        }
    }
    
    public void falseLogicTest(String expr, String desc) {
        genLogicTest(expr, false, desc);
    }
    
    public void trueLogicTest(String expr, String desc) {
        genLogicTest(expr, true, desc);
    }

    @Test
    public void testRealnum() {
        try {
            /// simple check for 0
            Evaluator ev = new Evaluator("0");
            // Math.ulp(0.) is the smallest positive double, so this is in effect an exact
            // comparison.
            Assert.assertEquals(0., ev.evalArith(), Math.ulp(0.));
            
            /// just to make sure variants with zero decimals are parsed correctly
            ev = new Evaluator("0.");
            Assert.assertEquals(0.,  ev.evalArith(), Math.ulp(0.));
            ev = new Evaluator(".0");
            Assert.assertEquals(0.,  ev.evalArith(), Math.ulp(0.));
            
            /// With the same idea in mind do similar for a non-zero number
            ev = new Evaluator("199");
            Assert.assertEquals(199.,  ev.evalArith(), Math.ulp(199.));
            ev = new Evaluator("199.");
            Assert.assertEquals(199.,  ev.evalArith(), Math.ulp(199.));

            //// And now to a fraction
            ev = new Evaluator(".4");
            Assert.assertEquals(.4,  ev.evalArith(), Math.ulp(.4));
            ev = new Evaluator(".2134424233942394732423");
            // The literal has more digits than a double holds, so a small tolerance is allowed.
            Assert.assertEquals(.2134424233942394732423,  ev.evalArith(), 1.e-15);
            
            /// And now just general versions 
            ev = new Evaluator("1e9");
            // 1.e-15 is far below the spacing of doubles near 1e9, so this needs an exact result.
            Assert.assertEquals(1.e9,  ev.evalArith(), 1.e-15);
            ev = new Evaluator("1.231212e-23");
            Assert.assertEquals(1.231212e-23,  ev.evalArith(), 1.e-10);
            ev = new Evaluator("1e+9");
            Assert.assertEquals(1.e9,  ev.evalArith(), 1.e-15);
            ev = new Evaluator("1E+9");
            Assert.assertEquals(1.e9,  ev.evalArith(), 1.e-15);
        } catch (RecognitionException e) {
            Assert.fail("Recognition exception: "+e.getMessage());
        }
    }
    
    @Test
    public void testArith() {
        try {
            Evaluator ev = new Evaluator("1.+1.");
            Assert.assertEquals(2.,  ev.evalArith(), Math.ulp(1.));
            // Worked value: 2.**(1.-2.) = .5, 1.-1.5 = -.5, 5.*-.5 = -2.5, /2./10. = -.125, and
            // 1.+2.-3.-(-.125) = .125, so division must run left to right.
            ev = new Evaluator("1.+2.-3.-5.*(1.-3.*2.**(1.-2.))/2./10.");
            Assert.assertEquals(.125,  ev.evalArith(), 1.e-15);
            // 2.**3. = 8, 2.**10. = 1024, 1021/4 = 255.25; ** must bind tighter than /.
            ev = new Evaluator("(2.**(2.+2.**3.)-3.)/2.**2.");
            Assert.assertEquals(255.25,  ev.evalArith(), 1.e-15);
            // The "--" is binary minus then unary minus: -1-2-3+4 = -2, +2 gives 0, +1 gives 1,
            // negated -1.
            ev = new Evaluator("-(-1-2-3+4--2+1)");
            Assert.assertEquals(-1.,  ev.evalArith(), Math.ulp(-1.));
            ev = new Evaluator("#PI+#E");
            Assert.assertEquals(5.859874482048838,  ev.evalArith(), 1.e-12);
        } catch (RecognitionException e) {
            Assert.fail("Recognition exception: "+e.getMessage());
        }
        
        // check against illegal syntaxes
        try {
            // The incomplete expression must be rejected when constructed; any other exception
            // type escapes and errors the test.
            new Evaluator("1.+2.*"); 
            Assert.fail("This should have failed");
        } catch (RecognitionException e) { Assert.assertTrue(true); }
    }

    @Test
    public void testNumbers() {
        // convert to logics, as number don't make sense...
        trueLogicTest("1==1 && 2==2", "trivial");
        
        // 32482 is 0x7ee2; binary, octal and hex prefixes must all give that one value.
        trueLogicTest("32482 == b111111011100010", "binary numbers");
        
        trueLogicTest("32482 == o77342", "octal numbers");
        
        // Leading zeros after the h prefix must not change the value.
        trueLogicTest("32482 == h7ee2 && 0x7ee2 == h0007ee2", "hex numbers");
        
        trueLogicTest("32482 != 0 && 0 == 0 && b11111111 == 255 && o77342 == 0x7ee2", "mixed numbers");
        
        /// alternative for the false test
        falseLogicTest("1 == 0", "number");
        
        trueLogicTest("3.1415926 == .31415926e+1 && 1.0000== 1 && .00001!=.00002 && 1.e-10 != 1.00001e-10", "real numbers");
    }

    /** checks arithmetic formulas, +, -, *, / */
    @Test
    public void testBasicArith() {
        trueLogicTest("1+1==2 && 0+0+0+0+0 == 0 && 1--1*3+9/3 == 7", "arithmetic 1");
        
        falseLogicTest("1-3==0", "arithmetic 2");
        
        // -2**3 is -8 whether unary minus is applied before or after **.
        trueLogicTest("2**3==8 && -2**3==-8", "arithmetic 3");
        // The same terms in other orders and combinations under && must not change the result.
        trueLogicTest("2**3==8 && -2**3==-8 && 1==1", "arithmetic 3a");
        
        // (8)**2 = 64, (5-6)**3 = -1, 64+1-1 = 64, times 2 = 128.
        trueLogicTest("((((3+5)**2)-(5-3*2)**3)-1)*2 == 128", "arithmetic 3b");
        trueLogicTest("((((3+5)**2)-(5-3*2)**3)-1)*2 == 128 && 2**3==8 && -2**3==-8", "arithmetic 3c");
        trueLogicTest("2**3 == 8 && -2**3==-8 &&((((3+5)**2)-(5-3*2)**3)-1)*2==128", "arithmetic 3d");
        
        // -11%3 == -2 means the remainder takes the sign of the dividend, as Java's % does.
        trueLogicTest("5%2==1 && -11%3 == -2", "arithmetic 4");
    }

    @Test
    public void testBasicTime() {
        long nsRef = 123456L; 
        /// check the units
        double
        inS = 123456e-9,
        inD = inS / BasicParam.Nature.DAY_SECOND, // days
        inM = 2.0576e-06, // minutes
        inH = 3.429333333333333e-08, // hours
        inR = 5.715555555555555e-09, // revolutions
        inY = inD / BasicParam.Nature.JULIANYEAR_DAY; // julian years
        // secs(123456) == 1.23456E-4 means the argument is in nanoseconds; revs() divides the
        // seconds by 21600, since 1.23456E-4/21600 = 5.7155...E-9.
        trueLogicTest("secs(0)==0 && secs(123456) == 1.23456E-4", "time 1");
        trueLogicTest("mins(0)==0 && mins(123456) == 2.0576E-6", "time 2");
        trueLogicTest("hours(0)==0 && hours(123456) == 3.429333333333333E-8", "time 3");
        trueLogicTest("revs(0)==0 && revs(123456) == 5.715555555555555E-9", "time 4");
        // Double.toString writes enough digits to recover the same double, so this exact == holds
        // only if days() divides by the same constant.
        trueLogicTest("days(0)==0 && days(123456) == "+inD, "time 5");
        trueLogicTest("julianyears(0)==0 && julianyears(123456) == "+inY, "time 6");
    }
    
    @Test
    public void testRelOps() {
        trueLogicTest("1>0 && 1>=1 && 2<10 && 2<=2 && 3==3 && -5==-5 && 7!=9", "relational 1");
        falseLogicTest("false", "false");
        trueLogicTest("true", "true");
        falseLogicTest("#PI < 3.", "Pi");
        trueLogicTest("1 > 0 || 2>=2", "orif");
        trueLogicTest("odd(3)", "odd");
        falseLogicTest("odd(100)", "false odd");
        trueLogicTest("even(22222)", "even");
        falseLogicTest("even(34824233)", "false even");
    }
    
    @Test
    public void testLogicOps() {
        trueLogicTest("1==1 && 2!=3", "logical 1");
        falseLogicTest("1==1 && 2!=2", "logical 2");
        trueLogicTest("!(1==1 && 2!=2)", "logical 3");
        trueLogicTest("1==1 || 3==2", "logical 4");
        trueLogicTest("1==1 || 3==3", "logical 5");
        falseLogicTest("!(1==1 || 3==2)", "logical 6");
        trueLogicTest("true && !false", "logical 7");
    }
    
    @Test
    public void testBitOps() {
        // & must bind tighter than == here, unlike Java: b1110110 & b0111 gives b110, which is
        // then compared.
        trueLogicTest("b001110110 & b0111 == b110", "bit operators 1");
        trueLogicTest("b001110110 | b0101 == b1110111", "bit operators 2");
        trueLogicTest("b001110110 ^ b0111 == b1110001", "bit operators 3");
        trueLogicTest("b111 << 2 == b11100", "bit operators 4");
        trueLogicTest("b111 >> 2 == b1", "bit operators 5");
        // ~ sets every high bit as well, so masking with b111111 keeps only the six bits being
        // compared.
        trueLogicTest("~b111000 & b111111 == b000111", "bit operators 6");
        // o77 is b111111, so ~o77 clears exactly the low six bits.
        trueLogicTest("b1111111111 & ~o77 == b1111000000", "bit operators 7");
    }
    
    @Test
    public void testArithFunc() {
        trueLogicTest("abs(-3) == 3 && abs(100.3) == 100.3 && abs(3/4) == abs(-(-3/4))", "arithmetic 5");
        trueLogicTest("near(3.1415, 3.1416, 1.e-4)", "arithmetic 6");
        falseLogicTest("near(3.1415, 3.1416, 1.e-5)", "arithmetic 7");
        
        // 30.134 degrees lies inside the principal range of asin, acos and atan, which is why each
        // round trip recovers it.
        trueLogicTest("near(#DEG*asin(sin(30.134*#RAD)), 30.134, 1.e-6)", "arithmetic 8");
        trueLogicTest("near(#RAD * #DEG, 1, 1.e-6)", "arithmetic 9");
        trueLogicTest("near(asin(1), .5*#PI, 1.e-6)", "arithmetic 10");
        trueLogicTest("near(#DEG*acos(cos(30.134*#RAD)), 30.134, 1.e-6)", "arithmetic 11");
        trueLogicTest("near(#DEG*atan(tan(30.134*#RAD)), 30.134, 1.e-6)", "arithmetic 12");
        // tan(atan2(y, x)) equals y/x when x is positive.
        trueLogicTest("near(tan(atan2(3.5, 4.7)), 3.5/4.7, 1.e-6)", "arithmetic 13");
        
        trueLogicTest("near(exp(log(3.14159)), 3.14159, 1.e-6)", "arithemtic 14");
        trueLogicTest("near(exp(1), #E, 1.e-10)", "arithmetic 15");
        trueLogicTest("near(log10(3.1415), log(3.1415)/log(10), 1.e-6)", "arithmetic 16");
        trueLogicTest("near(sqrt(3.1415)*sqrt(3.1415), 3.1415, 1.e-6)", "arithmetic 17");
        
        trueLogicTest("int(3.234) == 3", "arithmetic 18");
        
        trueLogicTest("pow(2, 3) == 8", "arithmetic 19");
        // ceil rounds toward positive infinity and floor toward negative infinity, so -3.4 gives
        // -3 and -4.
        trueLogicTest("ceil(3.4) == 4 && ceil(-3.4) == -3", "arithmetic 20");
        trueLogicTest("floor(3.4) == 3 && floor(-3.4) == -4", "arithmetic 21");
        
        // modf yields the fractional part, .1415 for 3.1415.
        trueLogicTest("near(modf(3.1415), .1415, 1.e-4)", "arithmetic 22");
        // fmod(3,2) is 1, and 2*(1.5-int(1.5)) is also 1.
        trueLogicTest("near(fmod(3., 2.), 2*(3./2.-int(3./2.)), 1.e-10)", "arithmetic 23");
    }

    @Test
    public void testRegionFilters() {
        /// simply check every region function for correct inclusion and exclusion of one point
        
        // point
        trueLogicTest("point(1, 1, 1, 1)", "point");
        
        // line
        trueLogicTest("line(0, 0, 1, 1, 10, 10) && !line(0, 0, 1, 1, 10, 11)", "line");
        
        // circle
        trueLogicTest("circle(100, 100, 50, 100, 100) && circle(100, 100, 50, 51, 100) && circle(100, 100, 50, 50, 100) && !circle(100,100,50,50,101)", "circle");
        
        // ring
        trueLogicTest("!ring(100, 100, 25, 50, 100, 100) && ring(0,0,25,50,25,0) && !annulus(0,0,25,50,24,0)", "ring");
        
        // ellipse
        trueLogicTest("ellipse(0, 0, 50, 25, 45, 10, 10) && !ellipse(0, 0, 50, 25, 45, 100, 100)", "ellipse");

        // elliptannulus
        trueLogicTest("elliptannulus(100,100,100,50,200,70,10,20, 201, 100)", "elliptannulus 1");
        falseLogicTest("elliptannulus(100,100,100,50,200,70,10,20, 100, 100)", "elliptannulus 2");
        
        // box
        trueLogicTest("box(0, 0, 10, 20, .01, 3, 3) && !box(0,0,10,20,.01,23,97+#PI/2)","box");
        
        // rectangle
        trueLogicTest("rectangle(100, 100, 200, 200, 45., 100, 100)", "rectangle 1");
        falseLogicTest("rectangle(100, 100, 200, 200, 45., 101, 100)", "rectangle 2");
        
        // rhombus
        falseLogicTest("rhombus(100,100,50,100,10.,100,200)", "rhombus 1");
        trueLogicTest("diamond(100,100,50,100,10.,84,195)", "rhombus 2");
        
        // sector
        trueLogicTest("sector(0,0,-45.,45,10,9.9) && sector(0,0,-45.,45.,10,-9.9)", "sector 1");
        // (-10,9.9) lies near 135.3 degrees, inside 135..225; (-10,11) near 132.3 degrees lies
        // outside.
        trueLogicTest("sector(0,0,135,225,-10,9.9) && sector(0,0,135,225,-10,-9.9)", "sector 2");
        // With || a single point inside the sector makes this fail.
        falseLogicTest("sector(0,0,-45.,45,10,11) || sector(0,0,-45.,45.,10,-11)", "sector 1");
        falseLogicTest("sector(0,0,135,225,-10,11) || sector(0,0,135,225,-10,-11)", "sector 2");
        
        // polygon
        trueLogicTest("polygon(0,0,10,0,10,10,0,10,5,5)", "polygon 1");
        // The last pair is the point tested; the others are the vertices.
        trueLogicTest("polygon(0,0,10,0,15,30,5,40,-10,5,9,8)", "polygon 1");
        falseLogicTest("polygon(0,0,10,0,15,30,5,40,-10,5,30,30)", "polygon 2");
        // The "in polygon" form takes the point outside the call and must agree with the
        // trailing-pair form.
        trueLogicTest("(5,5) in polygon(0,0,10,0,10,10,0,10)", "polygon 3");
        
        /// specific more detailed tests for the polygon variant of the PointInPolygon test
        //  points on the bottom and left borders count as inside, points on the
        //  top and right borders do not.
        
        /// nice big square without border points that are going to be around the border.
        trueLogicTest("(0.5,0.5) in polygon(0,0,1,0,1,1,0,1)", "polygon 3");
        
        //-- now the tough part
        // the bottom left corner - inclusive
        trueLogicTest("(0,0) in polygon(0,0,1,0,1,1,0,1)", "polygon 4");
        // out of bounds on the right-hand side
        falseLogicTest("(1,0) in polygon(0,0,1,0,1,1,0,1)", "polygon 5");
        falseLogicTest("(1,1) in polygon(0,0,1,0,1,1,0,1)", "polygon 6");
        // the top left corner - exclusive
        falseLogicTest("(0,1) in polygon(0,0,1,0,1,1,0,1)", "polygon 7");
        
        //-- bottom middle region - inclusive
        // a point in the middle
        trueLogicTest("(0.5,0) in polygon(0,0,1,0,1,1,0,1)", "polygon 8");
        // points on the right and top boundaries are exclusive
        falseLogicTest("(1,0.5) in polygon(0,0,1,0,1,1,0,1)", "polygon 9");
        falseLogicTest("(0.5,1) in polygon(0,0,1,0,1,1,0,1)", "polygon 10");
        // now add one on the left side, included
        trueLogicTest("(0,0.5) in polygon(0,0,1,0,1,1,0,1)", "polygon 11");
        
        /// check a little over the limits
        // just to the left
        falseLogicTest("(-.0001, 0) in polygon(0,0,1,0,1,1,0,1)", "polygon 12");
    }
    
    /** basic set membership tests */
    @Test
    public void testIntervalArithmetic() {
        // all intervals would be true, so to speak
        trueLogicTest("1 in 1 && 1 in [1] && 1 in 1: && 1 in [1:]", "interval-1");
        // this time the membership is one-sided, so checks fail, but only when necessary on both sides
        falseLogicTest("1 in 1 && 1 in [1] && 1 in 1: && !1 in [1:]", "interval-1a");
        // now the other side of the open interval fails
        falseLogicTest("1 in 1: && 0 in [1:]", "interval-2a");
        
        // first with inclusive boundary and then exclusive onces
        trueLogicTest("1 in [1:) && !1 in (1:] && !1 in (1:)", "interval-2");
        // The ! negates the whole membership test, and arithmetic binds tighter than in, so 0.9 is
        // tested against (:1) and 1 is rejected by the open upper bound.
        trueLogicTest("1 in [:1] && 1-1.e-1 in [:1) && 1 in (:1] && !1 in (:1)", "interval-3");
        
        // now the same with closed intervals and all points in membership
        trueLogicTest("1 in 0:2", "interval-4");
        trueLogicTest("1 in 0:2 && 1 in [0:2] && 1 in (0:2] && 1 in [0:2) && 1 in (0:2)", "interval-4a");
        
        // an exclusive lower boundary does not contain the boundary itself
        falseLogicTest("1 in (1:]", "interval-5");
        
        // not inclusive in this open interval - now slightly inside and slightly outside of it
        trueLogicTest("!1-1.e-10 in (1:] && 1+1.e-10 in (1:]", "interval-6");
        
        // check a single point
        trueLogicTest("1 in 1,2", "interval-7a");
        // ... and the failure with a point not in the list
        falseLogicTest("3 in 1,2", "interval-7b");
        
        // special check of a larger series of membership tests for intervals definitions
        trueLogicTest("2 in 1,2,2,3 && 2 in [1:1.9],(1.99:2.1),3", "interval-7");
        // a similar one, this time with one element in the middle that should fail and spoil the two that would pass
        falseLogicTest("1000 in (-1:1000) || 3 in [0:2],(3:22),(100:)", "interval-8a");
        // The two cases differ only in [3:22) versus (3:22); 1000 is outside (-1:1000) because of
        // the open bound, so the result rests on the second list.
        trueLogicTest("1000 in (-1:1000) || 3 in [0:2],[3:22),(100:)", "interval-8");
        
        // degenerate interval it includes everything
        trueLogicTest("1 in : && 1 in [:] && 1 in (:] && 1 in [:) && 1 in (:)", "interval-9");
        // Even the fully open interval (:) contains 1, so the negation makes this false.
        falseLogicTest("1 in : && 1 in [:] && 1 in (:] && 1 in [:) && !1 in (:)", "interval-9");
    }
    
    /** ifthenelse routine */
    @Test
    public void testIfthenelse() {
        /// the worst case, check all possibilities
        trueLogicTest("ifthenelse(true, true, true)", "ifthenelse 1");
        // A true condition yields the second argument, a false one the third.
        falseLogicTest("ifthenelse(true, false, true)", "ifthenelse 2");
        trueLogicTest("ifthenelse(false, true, true)", "ifthenelse 3");
        falseLogicTest("ifthenelse(false, true, false)", "ifthenelse 4");
        /// just one case of subexpressions in each argument
        trueLogicTest("ifthenelse(1 > 0, 1 > 0, 1 < 0)", "ifthenelse 5");
        falseLogicTest("ifthenelse(1 < 0, 1 > 0, 1 < 0)", "ifthenelse 6");
    }
    
    /** tests for comparing times */
    @Test
    public void testDurations() {
        /// traditional interval checks with unit usage (1 failure)
        // membership in an interval
        trueLogicTest("30min in [0yr, 5yr]", "duration-1");
        // 5yr plus 30min is past the closed upper bound of 5yr.
        falseLogicTest("30min+5yr in [0yr, 5yr]", "duration-2");
        // a list of membership tests
        trueLogicTest("5min in [1min, 3min],[4min, 2d]", "duration-3");
        
        // specific membership test including units
        trueLogicTest("3rev in [0rev, 5rev]", "duration-4");
        
        // test for membership of rev exchangeable with other duration measures
        trueLogicTest("3rev in [0yr, 5yr]", "duration-5");
        // 30rev is 180 hours, so adding it to 5yr also passes the upper bound.
        falseLogicTest("30rev+5yr in [0yr, 5yr]", "duration-6");
        
        trueLogicTest("3rev in [0rev, 5rev]", "duration-7");
    }
    
    /** tests for comparing angles */
    @Test
    public void testAngles() {
        // traditional interval checks with unit usage
        
        // corresponding units (success of first, failure of second)
        trueLogicTest("1muas < 1mas", "angle-1");
        // muas must convert to a smaller angle than mas.
        falseLogicTest("1muas > 1mas", "angle-1a");
        
        // interval membership
        trueLogicTest("2.3muas in [0mas, 4muas]", "angle-2");
    }

    @Test
    public void testTime() {
    }
    
    @Test
    public void testStrings() {
    }

    @Test
    public void testVectors() throws RecognitionException {
    }
    
}

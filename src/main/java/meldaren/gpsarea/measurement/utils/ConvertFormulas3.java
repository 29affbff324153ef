/*
 * Converts area values between acres, hectares, square miles, square meters, square feet, square
 * yards, square inches and the ngan, rai and square wah units named in the methods. Each method
 * applies one fixed factor to its double argument, by multiplication or by division. The class
 * holds no fields, so calls are independent and any instance gives the same results. Many
 * conversions come in pairs that share one constant, one side multiplying and the other dividing,
 * so a value sent through both returns to itself up to floating-point rounding. Input is not
 * checked, so negatives, NaN and infinities pass straight through the arithmetic.
 */
package meldaren.gpsarea.measurement.utils;

import android.util.Log;

public class ConvertFormulas3 {
    /**
     * HecterToAcre divides by this same constant, so the two undo each other: 10 acres gives
     * 4.0468564301 and converts back to 10.
     */
    public double AcreToHecter(double acreV) {
        return acreV * 0.40468564301;

    }

    public double AcreToSquareinch(double acreV) {
        return acreV * 6272640;
    }

    public double AcreToYards(double acreV) {
        // For example, 2 acres times 4840 gives 9680, and YardsToAcre divides by 4840 to reverse
        // it.
        return acreV * 4840;

    }

    public double AcreTomile(double acreV) {
        // This divides rather than multiplies, so 320 acres gives 0.5, and MileToAcre multiplies
        // by the same 640.
        return acreV / 640;

    }

    public double AcreTongan(double acreV) {
        // Dividing by 0.0988400 inverts nganToAcre, which multiplies by that factor, so 0.09884
        // acres maps to 1 ngan.
        return acreV / 0.0988400;

    }

    public double AcreTorai(double acreV) {
        // This shares 0.39536861034746 with raiToAcre, which applies it in the opposite direction.
        return acreV / 0.39536861034746;

    }
    public double AcreTosquareFeet(double acreV) {
        return acreV * 43560;
    }

    public double AcreTosquareMeter(double acreV) {
        return acreV * 4046.8564301;
    }

    public double AcresTosquareWah(double acreV) {
        // The divisor is the factor that squareWahtoAcres multiplies by, so the two form an
        // inverse pair.
        return acreV / 0.000988421524;
    }

    public double HectarToYards(double hectorV) {
        return hectorV * 11959.9000001;
    }

    public double HecterToAcre(double hectorV) {
        return hectorV / 0.40468564301;
    }

    public double HectorToMile(double hectorV) {
        return hectorV / 258.998811;

    }

    public double HectorToNgan(double hectorV) {
        // Dividing by 0.04 gives 25 ngan per hectare, and nganToHector multiplies by 0.04 for the
        // reverse.
        return hectorV / 0.04;

    }

    public double HectorTorai(double hectorV) {
        // With .16 as the divisor, 0.8 hectares gives 5 rai, and raiToHector uses the same 0.16.
        return hectorV / .16 ;

    }

    public double HectorTosquareFeet(double hectorV) {
        return hectorV * 107639.11;
    }

    public double HectorTosquareWah(double hectorV) {
        return hectorV / 0.0004;
    }
    public double HectorsToSquareinch(double hectorV) {
        return hectorV * 15500000;

    }

    public double HectorsTosquareMeter(double hectorV) {
        // For example, 1.5 hectares times 10000 gives 15000, and squaremeterToHectors divides by
        // 10000.
        return hectorV * 10000;

    }

    public double MeterTosquareWah(double mettersV) {
        // Dividing by 4 matches squareWahtoMeter's factor of 4, so 10 square meters gives 2.5
        // square wah.
        return mettersV / 4;
    }

    public double MileToAcre(double mileV) {
        return mileV * 640;
    }

    public double MileToHector(double mileV) {
        return mileV * 258.998811;
    }

    public double MileTometer(double mileV) {
        // This divides by the same 3.861e-7 that squaremeterToMile multiplies by, so each undoes
        // the other.
        return mileV / 3.861e-7;
    }

    public double MilesTosquareWah(double mileV) {
        return mileV / 1.54440863125e-6;
    }
    public double NganToYard(double nganV) {
        return nganV / 0.0020903220;

    }

    public double SquareMeterTongan(double squaremeterV) {
        // With 400 as the divisor, 1000 square meters gives 2.5 ngan, the inverse of
        // nganToSquareMeter.
        return squaremeterV / 400 ;

    }

    public double SquareMeterTorai(double squaremeterV) {
        return squaremeterV / 1600 ;

    }

    public double SquareMileToNgan(double squaremileV) {
        return squaremileV / 0.0001544 ;

    }

    public double SquareMileTorai(double squaremileV) {
        return squaremileV / 0.00061776345366791;

    }

    public double SquareYardToRai(double squareyardV) {
        return squareyardV / 1913.5840740817;

    }

    public double SquareinchToAcre(double squareinchV) {
        return squareinchV / 6272640;
    }

    public double SquareinchToHectors(double squareinchV) {
        return squareinchV / 15500000;

    }

    public double SquareinchToNgan(double squareinchV) {
        return squareinchV / 620001;

    }

    public double SquareinchTorai(double squareinchV) {
        return squareinchV / 2480004.9600099;

    }

    public double SquareinchTosquareFeet(double squareinchV) {
        // For example, 288 square inches divided by 144 gives 2 square feet.
        return squareinchV / 144;

    }

    public double SquareinchTosquareMeter(double squareinchV) {
        return squareinchV / 1550;

    }

    public double SquareinchTosquareMile(double squareinchV) {
        return squareinchV / 4.0144895994792e9;

    }

    public double SquareinchTosquareWah(double squareinchV) {
        return squareinchV / 6200.0124;

    }

    public double SquareinchTosquareYard(double squareinchV) {
        return squareinchV / 1296;

    }
    public double YardsToAcre(double yardV) {
        return yardV / 4840;
    }

    public double YardsToHectar(double yardV) {
        return yardV / 11960;
    }

    public double YardsToNgan(double yardV) {
        return yardV * 0.002090322;
    }

    public double YardsTosquareMeter(double yardV) {
        return yardV / 1.196;
    }

    public double YardsTosquareMile(double yardV) {
        return yardV * 3.2283e-7;
    }

    public double YardsTosquareWah(double yardV) {
        return yardV / 4.78396;
    }

    public double nganToAcre(double nganV) {
        return nganV * 0.098840;
    }

    public double nganToHector(double nganV) {
        return nganV * 0.04;

    }

    public double nganToRai(double nganV) {
        // This divides by 4 while raiToNgan multiplies by 4, so 6 ngan gives 1.5 rai.
        return nganV / 4;

    }

    public double nganToSquareMeter(double nganV) {
        return nganV * 400;

    }

    public double nganToSquareMile(double nganV) {
        return nganV * 0.000154440;

    }

    public double nganToSquareWah(double nganV) {
        // squareWahtoNgan divides by this same 100, so the two form an inverse pair.
        return nganV * 100;

    }
    public double nganToSquarefeet(double nganV) {
        return nganV * 4306;
    }
    public double nganToSquareinch(double nganV) {
        return nganV * 620001;

    }

    public double nganToYard(double nganV) {
        return nganV * 478.4 ;

    }

    public double raiToAcre(double raiV) {
        return raiV * 0.39536861034746;

    }
    public double raiToHector(double raiV) {
        return raiV * 0.16;

    }

    public double raiToNgan(double raiV) {
        return raiV * 4;

    }

    public double raiToSquareMeter(double raiV) {
        // 1600 equals raiToNgan's 4 times nganToSquareMeter's 400, so converting directly and
        // converting through ngan agree.
        return raiV * 1600;

    }

    public double raiToSquareMile(double raiV) {
        return raiV * 0.00061776345366791;

    }

    public double raiToSquareWah(double raiV) {
        // 400 equals raiToNgan's 4 times nganToSquareWah's 100, so the direct route and the
        // two-step route give the same result.
        return raiV * 400;

    }

    public double raiToSquareYards(double raiV) {
        return raiV * 1913.5840740817;

    }

    public double raiToSquarefeet(double raiV) {
        return raiV * 17222.256666736;

    }
    public double raiToSquareinch(double raiV) {
            return raiV * 2480004.9600099;

    }

    public double squareFeetToAcre(double squarefeetV) {
        return squarefeetV / 43560;

    }
    public double squareFeetToNgan(double squarefeetV) {
        return squarefeetV / 4306;

    }

    public double squareFeetToRai(double squarefeetV) {
        return squarefeetV / 17222;

    }
    public double squareFeetTosquareHector(double squarefeetV) {
        return squarefeetV / 107639;

    }
    public double squareFeetTosquareMeters(double squarefeetV) {
        return squarefeetV / 10.764;

    }


    public double squareFeetTosquareMile(double squarefeetV) {
        return squarefeetV / 27878400;

    }


    public double squareFeetTosquareWah(double squarefeetV) {
        return squarefeetV / 43.055644;

    }

    public double squareFeetTosquareYards(double squarefeetV) {
        return squarefeetV / 9;

    }

    public double squareFeetTosquareinch(double squarefeetV) {
        return squarefeetV * 143.9999922;

    }

    public double squareMeterToAcre(double squaremeterV) {
        return squaremeterV / 4046.8564301;

    }

    public double squareMeterToSquareinch(double squaremeterV) {
        return squaremeterV * 1550;

    }
    public double squareMeterToYards(double squaremeterV) {
        return squaremeterV * 1.196 ;

    }
    public double squareMetersTosquareFeet(double squaremeterV) {
        return squaremeterV * 10.764 ;

    }


    public double squareMileToYards(double squaremileV) {
        return squaremileV / 3.2283e-7;

    }


    public double squareMileTosquareFeet(double squaremileV) {
        return squaremileV * 27878400;

    }
    public double squareMileTosquareinch(double squaremileV) {
        return squaremileV * 4.0144895994792e9;

    }
    public double squareWahtoAcres(double squarewahV) {
        return squarewahV * 0.000988421524;

    }
    public double squareWahtoFeet(double squarewahV) {
        return squarewahV * 43.055644 ;

    }
    public double squareWahtoHector(double squarewahV) {
        return squarewahV * 0.0004;

    }
    public double squareWahtoInch(double squarewahV) {
        return squarewahV * 6200.0124;

    }

    public double squareWahtoMeter(double squarewahV) {
        return squarewahV * 4 ;

    }

    public double squareWahtoMiles(double squarewahV) {
        return squarewahV * 1.54440863125e-6;

    }
    public double squareWahtoRai(double squarewahV) {
        return squarewahV / 400;

    }
    public double squareWahtoNgan(double squarewahV) {
        // Each call writes its input to the log at error level under the tag "TAG" before
        // converting, so frequent conversions fill logcat.
        Log.e("TAG", "squareWahtoNgan: "+squarewahV );
        return squarewahV / 100;

    }
    public double squareWahtoYards(double squarewahV) {
        return squarewahV * 4.78396;

    }
    public double squareYardToSquareinch(double squareyardV) {
        return squareyardV * 1296;

    }
    public double squareYardTosquareFeet(double squareyardV) {
        // squareFeetTosquareYards divides by this same 9, so the two form an inverse pair.
        return squareyardV * 9 ;

    }

    public double squaremeterToHectors(double squaremeterV) {
        return squaremeterV / 10000;

    }
    public double squaremeterToMile(double squaremeterV) {
        return squaremeterV * 3.861e-7 ;

    }


}

/*
 * Converts a length between inches, feet, yards, miles, nanometers, micrometers, millimeters,
 * centimeters, meters and kilometers, one method per offered pair of units. Each method takes a
 * value in the source unit and returns it in the target unit by multiplying it by a fixed factor,
 * except inchesToFeet, which divides by 12. No method reads or writes a field, so calls are
 * independent and can be made in any order. Inputs are not checked: negatives, zero, NaN and
 * infinities go through the arithmetic under ordinary double rules.
 */
package meldaren.gpsarea.measurement;

/**
 * Factors are exact where the unit definition is exact (12, 2.54, 0.3048, 1609.344) and rounded
 * decimals elsewhere, so converting there and back may not return the starting value.
 */
public class ConvertFormulas
{
    /**
     * Holds no state; results depend only on the argument passed to each method.
     */
    public ConvertFormulas()
    {

    }

    public double feetToinches(double feet)
    {
        return feet * 12;
    }

    public double feetToYards(double feet)
    {
        // Multiplies by one third rounded to six places instead of dividing by 3, so 3 feet gives
        // 0.999999 yards rather than 1.
        return feet * 0.333333;
    }

    public double inchesToFeet(double inches)
    {
        // The only method that divides rather than multiplies; 30 inches gives 2.5 feet.
        return inches/12;
    }

    public double inchesToCentimeter(double inches)
    {
        return inches * 2.54;
    }

    public double inchesToYards(double inches)
    {
        // 0.027778 is a rounded 1/36, so 36 inches yields 1.000008 yards.
        return inches * 0.027778;
    }

    public double yardToInches(double yards)
    {
        return  yards * 36;
    }

    public double yardToFeet(double yards)
    {
        return  yards * 3;
    }

    public double yardToCentimeter(double yards)
    {
        return  yards * 91.44;
    }

    public double centimeterToInches(double centimeter)
    {
        // Rounded reciprocal of 2.54; 2.54 centimeters gives 1.00000054 inches.
        return  centimeter * 0.393701;
    }

    public double centimeterToFeet(double centimeter)
    {
        return  centimeter * 0.032808;
    }

    public double centimeterToYards(double centimeter)
    {
        return  centimeter * 0.010936;
    }

    public double centimeterToMilimeter(double centimeter)
    {
        return  centimeter * 10;
    }

    public double yardToMeter(double yard)
    {
        return  yard * 0.9144;
    }

    public double feetToMeter(double feet)
    {
        return  feet * 0.3048;
    }

    public double inchesToMeter(double inches)
    {
        return  inches * 0.0254;
    }

    public double centimeterToMaters(double centimeter)
    {
        return  centimeter * 0.01;
    }

    public double meterToCentimeter(double meter)
    {
        return  meter * 100;
    }

    public double meterToInches(double meter)
    {
        return  meter * 39.370079;
    }

    public double meterToFeet(double meter)
    {
        return  meter * 3.28084;
    }

    public double meterToYards(double meter)
    {
        return  meter * 1.093613;
    }

    public double meterToKillometer(double meter)
    {
        return  meter * 0.001;
    }

    public double killometerToMeters(double killometer)
    {
        return  killometer * 1000 ;
    }

    public double miliMeterToMeter(double mili)
    {
        return  mili * 0.001 ;
    }

    public double miliMeterToYards(double mili)
    {
        return  mili * 0.001094 ;
    }

    public double miliMeterToKillometer(double mili)
    {
        return  mili * 0.000001 ;
    }

    public double miliMeterToCentimeter(double mili)
    {
        return  mili * 0.1 ;
    }


    public double miliMeterToMicrometer(double mili)
    {
        return  mili * 1000 ;
    }

    public double miliMeterToMiles(double mili)
    {
        // The factor is 1/1,609,344 rounded to five significant digits; 1,609,344 millimeters
        // gives about 0.999998 miles.
        return  mili * 0.00000062137 ;
    }

    public double miliMeterToInches(double mili)
    {
        return  mili * 0.03937 ;
    }

    public double miliMeterToNanometer(double mili)
    {
        return  mili * 1000000 ;
    }

    public double miliMeterToFeet(double mili)
    {
        return  mili * 0.003281 ;
    }

    public double microMeterToInches(double micro)
    {
        return  micro * 0.00003937;
    }

    public double microMeterToMeter(double micro)
    {
        return  micro * 0.000001;
    }

    public double microMeterToCentimeter(double micro)
    {
        return  micro * 0.0001 ;
    }

    public double microMeterToKillometer(double micro)
    {
        return  micro * 0.000000001 ;
    }

    public double microMeterToFeet(double micro)
    {
        return  micro * 0.0000032808 ;
    }

    public double microMeterToMiles(double micro)
    {
        return  micro * 0.00000000062137 ;
    }

    public double microMeterToNanometer(double micro)
    {
        return  micro * 1000 ;
    }

    public double microMeterToMilimeter(double micro)
    {
        return  micro * 0.001 ;
    }

    public double microMeterToYards(double micro)
    {
        return  micro * 0.0000010936 ;
    }

    public double nanoMeterToMicrometer(double nano)
    {
        return  nano * 0.001 ;
    }

    public double nanoMeterToYards(double nano)
    {
        return  nano * 0.0000000010936 ;
    }

    public double nanoMeterToMiles(double nano)
    {
        return  nano * 0.00000000000062137 ;
    }

    public double nanoMeterToKillometer(double nano)
    {
        return  nano * 0.000000000001 ;
    }

    public double nanoMeterToFeet(double nano)
    {
        return  nano * 0.0000000032808 ;
    }

    public double nanoMeterToMeters(double nano)
    {
        return  nano * 0.000000001 ;
    }

    public double nanoMeterToMilimeter(double nano)
    {
        return  nano * 0.000001 ;
    }

    public double nanoMeterToInches(double nano)
    {
        return  nano * 0.00000003937 ;
    }

    public double nanoMeterToCentimeter(double nano)
    {
        return  nano * 0.0000001 ;
    }

    /**
     * Scales by 10^6, taking meters to micrometers; an argument of 2.5 gives 2,500,000.
     */
    public double meterToMicro(double mili)
    {
        return mili * 1000000;
    }

    /**
     * Scales by 10^7, since one centimeter is ten million nanometers; 0.5 gives 5,000,000.
     */
    public double centimeterToNanomaters(double milimeter)
    {
        return  milimeter * 10000000 ;
    }

    public double centimeterToKillometer(double milimeter)
    {
        return  milimeter * 0.00001 ;
    }

    public double centimeterToMicromaters(double milimeter)
    {
        return  milimeter * 10000 ;
    }

    public double centimeterToMiles(double milimeter)
    {
        return  milimeter * 0.0000062137 ;
    }

    /**
     * 100,000 is the number of centimeters in a kilometer; 1.2 gives 120,000.
     */
    public double killometerTocentimeter(double meter)
    {
        return  meter * 100000 ;
    }

    public double milesToMeter(double miles)
    {
        return miles * 1609.344;
    }

    public double milesToFeet(double miles)
    {
        return miles * 5280;
    }

    public double killometerInches(double kill)
    {
        return  kill * 39370.07874 ;
    }

    public double killometerToFeet(double kill)
    {
        return  kill * 3280.839895 ;
    }

    public double killometerToYards(double kill)
    {
        return  kill * 1093.613298 ;
    }
    public double killometerToMiles(double kill)
    {
        return  kill * 0.621371 ;
    }
    public double killometerToMilimeter(double kill)
    {
        return  kill * 1000000 ;
    }

    public double inchesToMiles(double inches)
    {
        return inches * 0.000015783;
    }

    public double milesToNanometer(double miles)
    {
        // The .0d suffix makes the literal a double, because 1,609,344,000,000 is beyond the int
        // range and an unsuffixed literal that large does not compile.
        return miles * 1609344000000.0d;
    }

    public double milesToMilimeter(double miles)
    {
        return miles * 1609344;
    }

public double yardToMicrometer(double yard)
    {
        return yard * 914400;
    }

public double inchesToNanometer(double inches)
    {
        return inches * 25400000;
    }

public double yardToKillometer(double yard)
    {
        // 0.0009144 is cut to three significant digits, so 1000 yards gives 0.914 kilometers
        // rather than 0.9144.
        return yard * 0.000914;
    }

public double milesToInches(double miles)
    {
        return miles * 63360;
    }

public double milesToKillometer(double miles)
    {
        return miles * 1.609344;
    }

public double inchesToMilimeter(double inches)
    {
        return inches * 25.4;
    }

public double feetToMicrometer(double feet)
    {
        return feet * 304800;
    }

public double meterToNano(double meter)
    {
        // 1,000,000,000 still fits in an int, and the product is computed in double, so nothing
        // overflows; 1.5 meters gives 1.5e9.
        return meter * 1000000000;
    }

public double feetToKillometer(double feet)
    {
        // 0.000305 rounds 0.0003048 up, so 1000 feet gives 0.305 kilometers instead of 0.3048.
        return feet * 0.000305;
    }

public double milesToYards(double miles)
    {
        return miles * 1760;
    }

public double killometerToNanomaters(double killometer)
    {
        // The .0 suffix is needed because 10^12 exceeds the int range.
        return killometer * 1000000000000.0;
    }

public double inchesToKillometer(double inches)
    {
        return inches * 0.0000254;
    }

public double killometerToMicromaters(double killometer)
    {
        return killometer * 1000000000;
    }

public double feetToNanometer(double feet)
    {
        return feet * 304800000;
    }

/**
 * 0.000621 is a three-digit rounding of 1/1609.344, so 1609.344 meters gives about 0.99939 miles.
 */
public double meterToMiles(double meter)
    {
        return meter * 0.000621;
    }

    public double milesToCentimeter(double miles)
    {
        return miles * 160934.4;
    }

    public double feetToCentimeter(double feet)
    {
        return feet * 30.48;
    }

    public double feetToMiles(double feet)
    {
        // With this rounded factor, 5280 feet gives 0.99792 miles.
        return feet * 0.000189;
    }

    public double feetToMilimeter(double feet)
    {
        return feet * 304.8;
    }

    public double inchesToMicrometer(double inches)
    {
        return inches * 25400;
    }

    public double meterToMilimeter(double meter)
    {
        return meter * 1000;
    }

    public double milesToMicrometer(double miles)
    {
        return miles * 1609344000.0d;
    }

    public double yardToMiles(double yard)
    {
        // With this rounded factor, 1760 yards gives 0.99968 miles.
        return yard * 0.000568;
    }

    public double yardToMilimeter(double yard)
    {
        return yard * 914.4;
    }

    public double yardToNanometer(double yard)
    {
        // 914,400,000 is below the int maximum, so the literal is legal without a suffix; 2 yards
        // gives 1,828,800,000 nanometers.
        return yard * 914400000;
    }
}

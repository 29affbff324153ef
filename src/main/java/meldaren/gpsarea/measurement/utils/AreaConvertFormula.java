/*
 * Converts an area value between units such as square metres, kilometres, miles, feet, yards,
 * inches, centimetres and millimetres, as well as hectares, ares, acres, kanal and marla. The
 * class has no fields, so each method depends only on its argument. Each one returns that argument
 * multiplied or divided by one fixed constant, and the method name gives the source unit first and
 * the target unit second. Callers create an instance with the empty constructor and pick the
 * method for the unit pair they need. No input is checked, so negative values, NaN and infinity
 * pass straight through the arithmetic.
 */
package meldaren.gpsarea.measurement.utils;

public class AreaConvertFormula {
    // meter convert
    public double MeterToSquareHectares(double meters){
        // Example: 2500 × 1.0E-4 = 0.25, so a 50 by 50 plot gives 0.25.
        return meters*1.0E-4d;
    }

    public double MeterToSquarekilometers(double meter){
        // Example: 3,000,000 × 1.0E-6 = 3.
        return meter*1.0E-6d;
    }
    public double  MeterToSquareInches(double meter){
        return meter*1550d;
    }
    public double MeterToSquareFeet(double meter){
        return meter*10.76391d;
    }

    public double MeterToSquareyards(double meter){
        return meter*1.19599d;
    }

    public double MeterToMarla(double meter){
        // Example: 1000 × 0.0395368 = 39.5368.
        return meter*0.0395368d;
    }

    public double MeterToSquareAcres(double meter){
        // The factor has three significant figures, so 10,000 gives 2.47 here.
        return meter*0.000247d;
    }

    public double MeterToSquareAres(double meter){
        return meter*0.01d;
    }

    public double MeterToSquareMiles(double meter){
        // Example: 1,000,000 × 3.861e-7 = 0.3861.
        return meter*3.861e-7d;
    }

    public double MeterToKanal(double meter){
        // Example: 506 × 0.00197684 ≈ 1.0003.
        return meter*0.00197684;
    }

    public double MeterToSquareCentimeters(double meters){
        return meters*10000d;
    }

    public double MeterToSquareMillimeters(double meters){
        return meters*1000000d;
    }
    // square kilometer convert
    public double SquareKilometerToSquareMeter(double kmeters){
        // Example: 0.5 × 1,000,000 = 500,000.
        return kmeters*1000000d;
    }
    public double SquareKilometerToSquareCentimeters(double kmeters){
        // Large factors make results grow fast, but 2 × 1.0E10 = 2.0E10 is still well inside
        // double range.
        return kmeters*10000000000d;
    }

    public double SquareKilometerToSquareInches(double kmeters){
        return kmeters*1.5500031E9d;
    }

    public double SquareKilometerToSquareFeet(double kmeters){
        return kmeters*1.076391E7d;
    }

    public double SquareKilometerToSquareYards(double kmeters){
        return kmeters*1195990d;
    }
    public double SquareKilometerToSquareAcres(double kmeters){
        // Example: 2 × 247.105381 = 494.210762.
        return kmeters*247.105381d;
    }
    public double SquareKilometerToSquareHectares(double kmeters) {
        return kmeters*100d;
    }
    public double SquareKilometerToSquareAres(double kmeters) {
        return kmeters*1.0E4d;
    }
    public double SquareKilometerToSquareMiles(double kmeters) {
        return kmeters*0.386102d;
    }
    public double SquareKilometerToKanal(double kmeters) {
        return kmeters*1.97684E3d;
    }

    public double SquareKilometerToMarla(double kmeters) {
        return kmeters*3.95368E4d;
    }

    public double SquareKilometerToSquareMillimeters(double kmeters) {
        return kmeters*1.0E12d;
    }

    public double CentimetersToMeters(double centimeters){
        // Example: 50,000 × 0.0001 = 5.
        return centimeters*0.0001d;
    }
    public double CentimetersToAres(double centimeters){
        return centimeters*1.0E-6d;
    }
    public double CentimetersToAcres(double centimeters){
        return centimeters*2.4711e-8d;
    }
    public double CentimetersToHectares(double centimeters){
        return centimeters*1.0E-8d;
    }
    public double CentimetersToKilometers(double centimeters){
        return centimeters*1.0E-10d;
    }
    public double CentimetersToMillimeters(double centimeters){
        // Example: 3 × 100 = 300.
        return centimeters*100d;

    }
    public double CentimetersToYards(double centimeters){
        return centimeters*1.2E-4d;
    }
    public double CentimetersToInches(double centimeters){
        return centimeters*0.155d;
    }
    public double CentimetersToFeet(double centimeters){
        return centimeters*0.001076d;
    }
    public double CentimetersToMiles(double centimeters){
        return centimeters*3.861e-11d;
    }
    public double CentimetersToMarla(double centimeters){
        return centimeters*3.9536787e-6d;
    }
    public double CentimetersToKanal(double centimeters){
        return centimeters*1.97684e-7d;
    }
    public double AresToSquareMeters(double ares){
        // Example: 2.5 × 100 = 250.
        return ares*100d;
    }
    public double AresToSquareCentimeters(double ares){
        return ares*1000000d;
    }
    public double AresToSquareAcres(double ares){
        return ares*0.024711d;
    }
    public double AresToSquarekilometers(double ares){
        return ares*1.0E-4d;
    }
    public double AresToSquareHectares(double ares){
        return ares*0.01d;
    }
    public double AresToSquareMillimeters(double ares){
        return ares*1.0E8d;
    }
    public double AresToSquareInches(double ares){
        // Example: 2 × 155,000 = 310,000.
        return ares*155000d;
    }
    public double AresToSquareYards(double ares){
        return ares*119.599005d;
    }
    public double AresToSquareFeet(double ares){
        return ares*1076d;
    }
    public double AresToSquareMiles(double ares){
        return  ares*3.861e-5d;
    }
    public double AresToKanal(double ares){
        return ares*0.197684d;
    }
    public double AresToMarla(double ares){
        return ares*3.95368d;
    }

    // square inch convert
    public double squareInchesToSquareMeters(double InchesToMeter){
        return     InchesToMeter*0.000645d;
    }
    public double squareInchesToSquareYards(double InchesToMeter){
        return     InchesToMeter*0.000772d;
    }

    public double squareInchesToSquareMillimeters(double millimeters){
        // Example: 10 × 645.16 = 6451.6.
        return     millimeters*645.16;
    }
    public double squareInchesToSquareKilometers(double InchesToMeter){
        return     InchesToMeter*6.4516e-10d;
    }
    public double squareInchesToSquareHectares(double InchesToMeter){
        return     InchesToMeter*6.4516e-8d;
    }
    public double squareInchesToSquareAcres(double InchesToMeter){
        return     InchesToMeter*1.5942e-7d;
    }
    public double squareInchesToKanal(double InchesToMeter){
        return     InchesToMeter*1.275380063e-6d;
    }
    public double squareInchesToMarla(double InchesToMeter){
        return     InchesToMeter*2.5507601265e-5d;
    }
    public double squareInchesToSquareCentimeters(double InchesToMeter){
        return     InchesToMeter*6.4516d;
    }

    public double squareInchesToSquareAres(double InchesToMeter){
        return     InchesToMeter*6.4516e-6d;
    }

    public double squareInchesToSquareFeet(double InchesToMeter){
        return     InchesToMeter*0.006944d;
    }

    public double squareInchesToSquareMiles(double InchesToMeter){
        // Very small factor: 1,000,000 × 2.491e-10 ≈ 0.000249.
        return     InchesToMeter*2.491e-10d;
    }

    public double SquareYardsToSquareMeters(double squareyards){
        return squareyards*0.836127d;
    }

    public double SquareYardsToSquareMillimeters(double squareyards){
        return squareyards*836127.36d;
    }

    public double SquareYardsToSquareInches(double squareyards){
        // Example: 2 × 1296 = 2592.
        return squareyards*1296d;
    }
    public double SquareYardsToSquareFeet(double squareyards){
        // Example: 4 × 9 = 36.
        return squareyards*9d;
    }
    public double SquareYardsToSquareKilometers(double squareyards){
        return squareyards*8.3613e-7d;
    }
    public double SquareYardsToSquareHectares(double squareyards){
        return squareyards*8.3613e-5d;
    }
    public double SquareYardsToSquareAcres(double squareyards){
        return squareyards*2.07e-4d;
    }
    public double SquareYardsToSquareAres(double squareyards){
        return squareyards*8.361e-3d;
    }

    public double SquareYardsToMarla(double squareyards){
        return squareyards*0.0330578d;
    }
    public double SquareYardsToKanal(double squareyards){
        return squareyards*0.00165289d;
    }

    public double SquareYardsToSquareMiles(double squareyards){
        return squareyards*3.2283e-7d;
    }

    public double SquareFeetToSquareCentimeters(double feetToCentimeter){
        return   feetToCentimeter*929.0304d;
    }
    public double SquareFeetToSquareHectares(double feetToCentimeter){
        return   feetToCentimeter*9.2903e-6d;
    }
    public double SquareFeetToSquareKilometers(double feetToCentimeter){
        return   feetToCentimeter*9.2903e-8d;
    }
    public double SquareFeetToSquareInches(double feetToCentimeter){
        // Example: 3 × 144 = 432.
        return   feetToCentimeter*144d;
    }
    public double SquareFeetToSquareYards(double feetToCentimeter){
        // The factor stops at six decimals, so 9 gives 0.999999 rather than exactly 1.
        return   feetToCentimeter*0.111111d;
    }
    public double SquareFeetToSquareAcres(double feetToCentimeter){
        return   feetToCentimeter*2.2957e-5d;
    }
    public double SquareFeetToSquareMiles(double feetToCentimeter){
        return   feetToCentimeter*3.587e-8d;
    }
    public double SquareFeetToSquareAres(double feetToCentimeter){
        return   feetToCentimeter*0.000929d;
    }
    public double SquareFeetToSquareMeters(double feetToCentimeter){
        return   feetToCentimeter*0.092903d;
    }
    public double SquareFeetToSquareMillimeters(double feetToMillimeter){
        return   feetToMillimeter*92903.04d;
    }

    public double SquareFeetToMarla(double feetToMarla){
        return   feetToMarla*0.00367309d;
    }
    public double SquareFeetToKanal(double feetToKanal){
        // Example: 5445 × 0.000183655 ≈ 1.0000.
        return   feetToKanal*0.000183655d;
    }




    public double AcresToSquareYards (double Acres) {
        // Example: 0.5 × 4840 = 2420.
        return (Acres*4840d);
    }
    public double AcresToSquareFeet (double Acres) {
        return (Acres*43560d);
    }
    public double AcrestoSquareInches (double Acres) {
        return (Acres*6.27264E6d);
    }
    public double AcresToSquareMeters (double Acres) {
        return (Acres*4046.856422d);
    }
    public double AcresToSquareMillimeters(double Acres) {
        return (Acres*4.0468564224E9d);
    }
    public double AcresToSquareCentimeters (double Acres) {
        return (Acres*40468564.2240d);
    }
    public double AcresToSquareAres (double Acres) {
        return (Acres*40.468564);
    }
    public double AcresToSquareHectares (double Acres) {
        return (Acres*0.404686);
    }
    public double AcresToSquareKilometers (double Acres) {
        return (Acres*0.004046856422);
    }
    public double AcresToSquareMiles (double Acres) {
        return (Acres*0.001563);
    }
    public double AcresToMarla (double Acres) {
        // Example: 0.25 × 160 = 40.
        return (Acres*160);
    }
    public double AcresToKanal (double Acres) {
        // Example: 3 × 8 = 24.
        return(Acres*8);
    }

    // kanal convert
    public double KanalToSquareInches(double canal){
        return (canal *784080d);
    }
    public double KanalToSquareFeet(double canal){
        // Example: 2 × 5445 = 10,890.
        return (canal *5445d);
    }
    public double KanalToYards(double canal){
        return (canal *605);
    }
    public double KanalToSquaremeter(double canal){
        return (canal *506);
    }

    public double KanalToMarla(double canal){
        // Example: 2 × 20 = 40.
        return(canal * 20);
    }

    public double KanalToSquareHectors(double canal){
        // Divides rather than multiplies: 39.536 / 19.768 = 2.
        return(canal /19.768);
    }

    public double KanalToAcres(double canal){
        // Divides by 8, the factor AcresToKanal multiplies by, so 24 gives 3.
        return(canal /8);
    }

    public double KanalToSquareMilimeters(double canal){
        return(canal*5.058570528E8d);
    }

    public double KanalToCentimeter(double canal){
        return(canal*5.058575423406014E6d);
    }
    public double KanalToSquareKilometer(double canal){
        return(canal*5.058575423406014E-4d);
    }

    public double KanalToSquaremiles(double canal){
        // Divides by 5120, the factor SquareMilesToKanal multiplies by, so 10,240 gives 2.
        return(canal /5120.00);
    }

    public double KanalToAres(double canal){
        return (canal*5.058575);
    }

    //hector convert to different

    public double HectareToSquareares(double hector){
        return (hector*100);
    }
    public double HectareToSquaremeters(double hector){
        // Example: 1.5 × 10,000 = 15,000.
        return (hector*10000);
    }
    public double HectareToSquarefeet(double hector){
        return (hector*107639);
    }
    public double HectareToSquareyards(double hector){
        return (hector*11960);
    }
    public double HectareToSquareinches(double hector){
        return (hector*15500031);
    }
    public double HectareToSquarekilometers(double hector){
        return (hector*0.01);
    }
    public double HectareToSquarecentimeters(double hector){
        return (hector*100000000);
    }
    public double HectareToSquaremillimeters(double hector){
        // The d suffix is required, because 10000000000 is beyond int range and would not compile
        // as an int literal.
        return (hector*10000000000d);
    }

    public double HectareToSquareMiles(double hector){
        return (hector*0.003861);
    }

    public double HectareToSquareacres(double hector){
        return (hector*2.471054);
    }

    public double HectareToKanal(double hector){
        // Example: 2 × 19.7684 = 39.5368.
        return (hector*19.7684);
    }

    public double HectareToMarla(double hector){
        return (hector*395.368);
    }


    // square mile convert
    public double SquareMilesToHectares(double miles) {
        return (miles*258.998811d);
    }

    public double SquareYardsToSquareCentimeters(double yards) {
        // Sits among the square mile methods but converts from the first unit in its own name;
        // example: 2 × 8361.2736 = 16722.5472.
        return ((yards*8361.2736));
    }

    public double SquareMilesToMeters(double miles) {
        return (miles*2.58998811E6d);
    }

    public double SquareMilesToKanal(double miles) {
        // Example: 0.5 × 5120 = 2560.
        return (miles*5120d);
    }

    public double SquareMilesToMarla(double miles) {
        return (miles*102406d);
    }
    public double SquareMilesToMillimeters(double miles) {
        return (miles*2.58998811E12d);
    }




    public double SquareMilesToFeet(double miles ) {
        return (miles*2.78784E7d);
    }

    public double SquareMilesToYards(double miles) {
        return (miles*3097599.999598d);
    }

    public double SquareMilesToInches(double miles) {
        return (miles*4.0144895994792E9d);
    }



    public double SquareMilesToAcres(double miles) {
        // Example: 0.5 × 640 = 320.
        return (miles*640);
    }

    public double SquareMilesToAres(double miles) {
        return (miles*25899.8811);
    }

    public double SquareMilesToKilometers(double miles) {
        return (miles*2.589988d);
    }

    public double SquareMilesToCentimeters(double miles) {
        // Example: an input of 1 gives 25,899,881,100, about 2.59E10.
        return (miles*25899881100d);
    }

    public double MillimeterToMeters(double milimeter) {
        // Example: 2,500,000 × 1.0E-6 = 2.5.
        return (milimeter*1.0E-6d);
    }
    public double MillimeterToCentimeters(double milimeter) {
        return (milimeter*0.01d);
    }
    public double MillimeterToInches(double milimeter) {
        return (milimeter*0.00155d);
    }

    public double MillimeterToKilometers(double milimeter) {
        return (milimeter*1.0E-12d);
    }

    public double MillimeterToHectares(double milimeter) {
        return (milimeter*1.0E-10d);
    }

    public double MillimeterToAcres(double milimeter) {
        return (milimeter*2.4711e-10d);
    }

    public double MillimeterToMarla(double milimeter) {
        return (milimeter*3.95368e-8d);
    }

    public double MillimeterToKanal(double milimeter) {
        return (milimeter*1.97684e-9d);
    }

    public double MillimeterToYards(double milimeter) {
        return (milimeter*1.196e-6d);
    }

    public double MillimeterToFeet(double milimeter) {
        return (milimeter*1.0764e-5d);
    }

    public double MillimeterToMiles(double milimeter) {
        return (milimeter*3.861e-13d);
    }

    public double MillimeterToAres(double milimeter) {
        return (milimeter*1.0E-8d);
    }

    /**
     * Empty constructor; with no state to set up, every instance gives the same results.
     */
    public AreaConvertFormula(){


    }

    // marla convert

    public double MarlaToSquareMilimeters(double marla){
        return (marla*2.529285264e7);
    }
    public double MarlaToCentimeter(double marla){
        return (marla*252929);
    }
    public double MarlaToSquareFeet(double marla){
        return (marla*272.251);
    }
    public double MarlaToYards(double marla){
        // Example: 4 × 30.25 = 121.
        return (marla*30.25);
    }
    public double MarlaToSquaremeter(double marla){
        return (marla*25.293);
    }

    public double MarlaToAcres(double marla){
        // Divides by 160, the factor AcresToMarla multiplies by, so 40 gives 0.25.
        return (marla/160);
    }

    public double MarlaToKanal(double marla){
        // Divides by 20, the factor KanalToMarla multiplies by, so 40 gives 2.
        return (marla/20);
    }

    public double MarlaToAres(double marla){
        // Divides: 7.908 / 3.954 = 2.
        return (marla/3.954);
    }

    public double MarlaToSquareKilometer(double marla){
        return (marla * 2.5293e-5);
    }

    public double MarlaToSquaremiles(double marla){
        // Divides: 204,800 / 102,400 = 2.
        return (marla/102400.00);
    }

    public double MarlaToSquareHectors(double marla){
        // Divides by 395, so 790 gives 2.
        return (marla/395.00);
    }

    public double MarlaToSquareInches(double marla){
        // Example: 2 × 39,204 = 78,408.
        return (marla * 39204);
    }


}

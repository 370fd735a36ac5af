/*
 * Holds two sets of fifteen chapter titles. Chapter_0 to Chapter_14 fill the solution list, and
 * Chapter_15 to Chapter_29 fill the book list. The strings also act as lookup keys. The viewer
 * activities compare a passed title against their own literal copies of these texts, so a changed
 * value must be matched there and in the asset file names.
 */
package com.sybevan.a9mathsolution;

/**
 * Has only static string constants, and no instance of it is created in the code here.
 */
public class Constants {

    // Math Solution
    public static final String Chapter_0 = "Chapter 1 - Number Systems";
    /**
     * The field suffix runs one below the chapter number in the text. For example, Chapter_1 holds
     * "Chapter 2 - Polynomials" and Chapter_14 holds chapter 15.
     */
    public static final String Chapter_1 = "Chapter 2 - Polynomials";
    public static final String Chapter_2 = "Chapter 3 - Coordinate Geometry";
    public static final String Chapter_3 = "Chapter 4 - Linear Equations in Two Variables";
    public static final String Chapter_4 = "Chapter 5 - Introduction to Euclids Geometry";
    public static final String Chapter_5 = "Chapter 6 - Lines and Angles";
    public static final String Chapter_6 = "Chapter 7 - Triangles";
    public static final String Chapter_7 = "Chapter 8 - Quadrilaterals";
    public static final String Chapter_8 = "Chapter 9 - Areas of Parallelograms and Triangles";
    public static final String Chapter_9 = "Chapter 10 - Circles";
    public static final String Chapter_10 = "Chapter 11 - Constructions";
    public static final String Chapter_11 = "Chapter 12 - Herons Formula";
    public static final String Chapter_12 = "Chapter 13 - Surface Areas and Volumes";
    public static final String Chapter_13 = "Chapter 14 - Statistics";
    public static final String Chapter_14 = "Chapter 15 - Probability";


    // Book PDF
    public static final String Chapter_15 = "Chapter 1 - Number Systems";
    /**
     * In this set the suffix is fourteen above the chapter number, so Chapter_16 holds chapter 2.
     * The values repeat the solution titles character for character, which lets Web_View and
     * Web_View_New match the same literal texts.
     */
    public static final String Chapter_16 = "Chapter 2 - Polynomials";
    public static final String Chapter_17 = "Chapter 3 - Coordinate Geometry";
    public static final String Chapter_18 = "Chapter 4 - Linear Equations in Two Variables";
    public static final String Chapter_19 = "Chapter 5 - Introduction to Euclids Geometry";
    public static final String Chapter_20 = "Chapter 6 - Lines and Angles";
    public static final String Chapter_21 = "Chapter 7 - Triangles";
    public static final String Chapter_22 = "Chapter 8 - Quadrilaterals";
    public static final String Chapter_23 = "Chapter 9 - Areas of Parallelograms and Triangles";
    public static final String Chapter_24 = "Chapter 10 - Circles";
    public static final String Chapter_25 = "Chapter 11 - Constructions";
    public static final String Chapter_26 = "Chapter 12 - Herons Formula";
    public static final String Chapter_27 = "Chapter 13 - Surface Areas and Volumes";
    public static final String Chapter_28 = "Chapter 14 - Statistics";
    public static final String Chapter_29 = "Chapter 15 - Probability";
}

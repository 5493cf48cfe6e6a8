/*
 * Gson fills both strings from keys with the same names; a missing key leaves its field null.
 */
package com.example.administrator.xzysoftv.entity.fate.month;

import java.io.Serializable;

/**
 * Month career for employees and for students.
 */
public class CareerMonth implements Serializable
{

    private String employee ;

    private String student ;

    public String getEmployee()
    {
        return employee;
    }

    public String getStudent()
    {
        return student;
    }
}

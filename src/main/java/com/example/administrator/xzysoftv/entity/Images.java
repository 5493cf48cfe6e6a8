package com.example.administrator.xzysoftv.entity;

import java.util.List;

/**
 * Picture URLs of the featured page. CalculateActivity shows entries 0 to 4.
 */
public class Images
{

    /**
     * Gson fills this from the key "pic". It stays null when the answer has no such key.
     */
    private List<String> pic ;

    public List<String> getPic()
    {
        return pic;
    }
}

package com.example.musicmod.icons;

/**
 * No constructor of its own; IconBaseItem's no-argument one applies.
 */
public class RinnaClass extends IconBaseItem {
    // Класс наследует все свойства из IconBaseItem
}

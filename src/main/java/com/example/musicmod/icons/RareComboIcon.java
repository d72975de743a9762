package com.example.musicmod.icons;

/**
 * ModItems also uses this for melody_combo_icon and my_combo_icon.
 */
public class RareComboIcon extends IconBaseItem {
    // Класс наследует все свойства из IconBaseItem
}
